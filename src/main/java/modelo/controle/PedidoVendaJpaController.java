/*
 * Stores and loads sales orders (PedidoVenda), using a fresh EntityManager per call from a factory
 * created for unit EstoquePU. Before persisting, create reattaches the order's client by its id.
 */
package modelo.controle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import modelo.Cliente;
import modelo.PedidoVenda;

public class PedidoVendaJpaController {

    public PedidoVendaJpaController() {
        emf = Persistence.createEntityManagerFactory("EstoquePU");
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    public void create(PedidoVenda pedidoVenda) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Cliente cliente = pedidoVenda.getCliente();
            if (cliente != null) {
                // Swaps a possibly detached Cliente for a reference managed by this manager, so
                // persisting the order links the stored client by its id instead of treating the
                // client as new. Only the id of the given object is used.
                cliente = em.getReference(cliente.getClass(), cliente.getId());
                pedidoVenda.setCliente(cliente);
            }
            em.persist(pedidoVenda);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public PedidoVenda findPedidoVenda(Integer id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(PedidoVenda.class, id);
        } finally {
            em.close();
        }
    }
    
}
