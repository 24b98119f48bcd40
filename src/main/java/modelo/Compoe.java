/*
 * Maps a row of the Compoe table, which links a product (produto_id) to a part product
 * (produto_parte) with a required quantity and is keyed by the embedded CompoePK. The two Produto
 * references use the key's columns but are marked non-insertable and non-updatable, so the key
 * object alone decides which columns are written, and the references are only read back. Hashing
 * and equality both delegate to the key.
 */
package modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "Compoe")
@NamedQueries({
    // The findByProdutoId and findByProdutoParte queries filter on the embedded key's fields, so
    // their parameters take plain int ids, not Produto instances.
    @NamedQuery(name = "Compoe.findAll", query = "SELECT c FROM Compoe c")
    , @NamedQuery(name = "Compoe.findByProdutoId", query = "SELECT c FROM Compoe c WHERE c.compoePK.produtoId = :produtoId")
    , @NamedQuery(name = "Compoe.findByProdutoParte", query = "SELECT c FROM Compoe c WHERE c.compoePK.produtoParte = :produtoParte")
    , @NamedQuery(name = "Compoe.findByQuantidade", query = "SELECT c FROM Compoe c WHERE c.quantidade = :quantidade")})
public class Compoe implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CompoePK compoePK;
    @Basic(optional = false)
    @Column(name = "quantidade")
    private BigDecimal quantidade;
    // Reads the part product through produto_parte; setting this field does not change the stored
    // column, whose value comes from compoePK.produtoParte.
    @JoinColumn(name = "produto_parte", referencedColumnName = "id", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Produto parte;
    @JoinColumn(name = "produto_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Produto produto;

    public Compoe() {
    }

    public Compoe(CompoePK compoePK) {
        this.compoePK = compoePK;
    }

    public Compoe(CompoePK compoePK, BigDecimal quantidade) {
        this.compoePK = compoePK;
        this.quantidade = quantidade;
    }

    // Builds the key from the two ids; quantidade stays null until set, although its column is
    // declared non-optional.
    public Compoe(int produtoId, int produtoParte) {
        this.compoePK = new CompoePK(produtoId, produtoParte);
    }

    public CompoePK getCompoePK() {
        return compoePK;
    }

    public void setCompoePK(CompoePK compoePK) {
        this.compoePK = compoePK;
    }

    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public Produto getParte() {
        return parte;
    }

    public void setParte(Produto parte) {
        this.parte = parte;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key contributes 0, so an instance without a key hashes to 0.
        hash += (compoePK != null ? compoePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Compoe)) {
            return false;
        }
        Compoe other = (Compoe) object;
        // Returns false when only this key is null or when the keys differ; when both keys are
        // null the method falls through and returns true.
        if ((this.compoePK == null && other.compoePK != null) || (this.compoePK != null && !this.compoePK.equals(other.compoePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "modelo.Compoe[compoePK=" + compoePK + "]";
    }

}
