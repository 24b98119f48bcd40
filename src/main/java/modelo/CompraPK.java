/*
 * Composite key of a purchase line, pairing the purchase-order id with the product id as ints
 * mapped to pedidoCompra_id and produto_id. Equality checks both ids and the hash sums them, so
 * equal keys always hash alike.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CompraPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "pedidoCompra_id")
    private int pedidoCompraid;
    @Basic(optional = false)
    @Column(name = "produto_id")
    private int produtoId;

    public CompraPK() {
    }

    public CompraPK(int pedidoCompraid, int produtoId) {
        this.pedidoCompraid = pedidoCompraid;
        this.produtoId = produtoId;
    }

    public int getPedidoCompraid() {
        return pedidoCompraid;
    }

    public void setPedidoCompraid(int pedidoCompraid) {
        this.pedidoCompraid = pedidoCompraid;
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
        // The sum ignores the order of the two ids: order 4 with product 7 and order 7 with
        // product 4 both hash to 11, and equals then tells them apart.
        hash += pedidoCompraid;
        hash += produtoId;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CompraPK)) {
            return false;
        }
        CompraPK other = (CompraPK) object;
        // A mismatch in either id returns false; a null or non-CompraPK argument has already
        // returned false at the instanceof check.
        if (this.pedidoCompraid != other.pedidoCompraid) {
            return false;
        }
        if (this.produtoId != other.produtoId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "modelo.CompraPK[pedidoCompraid=" + pedidoCompraid + ", produtoId=" + produtoId + "]";
    }
    
}
