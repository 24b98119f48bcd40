/*
 * Reads the sale lines of one sales order through a JPQL query. It uses a fresh EntityManager from
 * a factory built for unit EstoquePU and closes it once the list is fetched.
 */
package modelo.controle;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

import modelo.PedidoVenda;
import modelo.Venda;

public class VendaJpaController {

    public VendaJpaController() {
        emf = Persistence.createEntityManagerFactory("EstoquePU");
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    // The sales of one order.
    public List<Venda> findVenda(PedidoVenda pedidoVenda) {
        EntityManager em = getEntityManager();
        try {
            // Matches on the order's identity, so an order with no lines gives an empty list.
            Query q = em.createQuery("select object(o) from Venda as o where o.pedidoVenda = :pedidoVenda");
            q.setParameter("pedidoVenda", pedidoVenda);
            return q.getResultList();
        } finally {
            em.close();
        }
    }
    
}
