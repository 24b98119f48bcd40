/*
 * JPA entity for table Venda: one line of a sales order, holding a quantity and a unit price as
 * BigDecimal, with its key in the embedded VendaPK. The order and product references share the
 * key's columns and are read-only, so the key decides what is stored and the references serve only
 * for navigation after loading.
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
import javax.persistence.Table;

/**
 * A sale: a quantity of a product at a unit price within a sales order, keyed by (pedidoVenda_id,
 * produto_id).
 */
@Entity
@Table(name = "Venda")
public class Venda implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected VendaPK vendaPK;
    @Basic(optional = false)
    @Column(name = "quantidade")
    private BigDecimal quantidade;
    @Basic(optional = false)
    @Column(name = "valorUnitario")
    private BigDecimal valorUnitario;
    // Same columns as in VendaPK, hence read-only.
    @JoinColumn(name = "pedidoVenda_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private PedidoVenda pedidoVenda;
    /**
     * Like pedidoVenda, this is filled on load; changing it alone does not move the row to another
     * product.
     */
    @JoinColumn(name = "produto_id", referencedColumnName = "id", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Produto produto;

    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public BigDecimal getValorUnitario() {
        return valorUnitario;
    }

    public Produto getProduto() {
        return produto;
    }

}
