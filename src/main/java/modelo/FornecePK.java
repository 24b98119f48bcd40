/*
 * Composite key for Fornece that joins the supplier id and product id as ints on Fornecedor_id and
 * Produto_id. Two keys are equal only when both ids match, and the hash is their sum, so equal
 * keys always produce the same hash.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class FornecePK implements Serializable {
    @Basic(optional = false)
    @Column(name = "Fornecedor_id")
    private int fornecedorid;
    @Basic(optional = false)
    @Column(name = "Produto_id")
    private int produtoid;

    public FornecePK() {
    }

    public FornecePK(int fornecedorid, int produtoid) {
        this.fornecedorid = fornecedorid;
        this.produtoid = produtoid;
    }

    public int getFornecedorid() {
        return fornecedorid;
    }

    public void setFornecedorid(int fornecedorid) {
        this.fornecedorid = fornecedorid;
    }

    public int getProdutoid() {
        return produtoid;
    }

    public void setProdutoid(int produtoid) {
        this.produtoid = produtoid;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Example: supplier 3 with product 5 and supplier 5 with product 3 both hash to 8; the int
        // sum also wraps on overflow without raising an error.
        hash += fornecedorid;
        hash += produtoid;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FornecePK)) {
            return false;
        }
        FornecePK other = (FornecePK) object;
        // A null or foreign-typed argument never reaches this point, because the instanceof check
        // has already rejected it.
        if (this.fornecedorid != other.fornecedorid) {
            return false;
        }
        if (this.produtoid != other.produtoid) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "modelo.FornecePK[fornecedorid=" + fornecedorid + ", produtoid=" + produtoid + "]";
    }
    
}
