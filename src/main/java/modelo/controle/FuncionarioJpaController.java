/*
 * Stores and loads Funcionario entities. Each call opens its own EntityManager from a factory
 * built in the constructor for persistence unit EstoquePU, and closes it before returning, so
 * returned entities are detached.
 */
package modelo.controle;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import modelo.Funcionario;

public class FuncionarioJpaController {

    public FuncionarioJpaController() {
        emf = Persistence.createEntityManagerFactory("EstoquePU");
    }
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    public void create(Funcionario funcionario) {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // If persist or commit throws, the finally block still closes the manager and the
            // exception reaches the caller.
            em.persist(funcionario);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public Funcionario findFuncionario(Integer id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Funcionario.class, id);
        } finally {
            em.close();
        }
    }
    
}
