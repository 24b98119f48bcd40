/*
 * Composite key for Compoe that holds the product id and the part's product id as ints compared by
 * value. equals compares both fields and hashCode sums them, so keys that are equal under equals
 * always share a hash.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CompoePK implements Serializable {
    @Basic(optional = false)
    @Column(name = "produto_id")
    private int produtoId;
    @Basic(optional = false)
    @Column(name = "produto_parte")
    private int produtoParte;

    public CompoePK() {
    }

    public CompoePK(int produtoId, int produtoParte) {
        this.produtoId = produtoId;
        this.produtoParte = produtoParte;
    }

    public int getProdutoId() {
        return produtoId;
    }

    public void setProdutoId(int produtoId) {
        this.produtoId = produtoId;
    }

    public int getProdutoParte() {
        return produtoParte;
    }

    public void setProdutoParte(int produtoParte) {
        this.produtoParte = produtoParte;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum: keys (1, 2) and (2, 1) both hash to 3 yet are unequal, and very large ids
        // wrap around under int overflow.
        hash += produtoId;
        hash += produtoParte;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CompoePK)) {
            return false;
        }
        CompoePK other = (CompoePK) object;
        // Both fields default to 0 under the no-arg constructor, so two keys built that way
        // compare equal.
        if (this.produtoId != other.produtoId) {
            return false;
        }
        if (this.produtoParte != other.produtoParte) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "modelo.CompoePK[produtoId=" + produtoId + ", produtoParte=" + produtoParte + "]";
    }
    
}
