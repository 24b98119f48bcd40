/*
 * Composite key of a sale line, combining the sale-order id and the product id as ints on
 * pedidoVenda_id and produto_id. Equality requires both ids to match, and the hash adds them, so
 * equal keys hash the same.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class VendaPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "pedidoVenda_id")
    private int pedidoVendaid;
    @Basic(optional = false)
    @Column(name = "produto_id")
    private int produtoId;

    /**
     * The no-arg constructor, which JPA requires for embeddables, leaves both ids at 0 until they
     * are set.
     */
    public VendaPK() {
    }

    public VendaPK(int pedidoVendaid, int produtoId) {
        this.pedidoVendaid = pedidoVendaid;
        this.produtoId = produtoId;
    }

    public int getPedidoVendaid() {
        return pedidoVendaid;
    }

    public void setPedidoVendaid(int pedidoVendaid) {
        this.pedidoVendaid = pedidoVendaid;
    }

    public int getProdutoId() {
        return produtoId;
    }

    public void setProdutoId(int produtoId) {
        this.produtoId = produtoId;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sale order 1 with product 9 and order 9 with product 1 both hash to 10, and equals still
        // treats them as different keys.
        hash += pedidoVendaid;
        hash += produtoId;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VendaPK)) {
            return false;
        }
        VendaPK other = (VendaPK) object;
        if (this.pedidoVendaid != other.pedidoVendaid) {
            return false;
        }
        if (this.produtoId != other.produtoId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "modelo.VendaPK[pedidoVendaid=" + pedidoVendaid + ", produtoId=" + produtoId + "]";
    }
    
}
