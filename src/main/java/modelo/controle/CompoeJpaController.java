/*
 * Stores, changes, deletes and looks up Compoe rows through JPA, where each row links a Produto
 * held as produto with a Produto held as parte. Every public operation opens a fresh EntityManager
 * from one factory built on the EstoquePU persistence unit and closes it in a finally block, so
 * entities handed back are detached. Writes run in one transaction and update both the Compoe and
 * the compoeCollection of each linked Produto, so both sides of each relationship stay in step
 * inside the persistence context. After a failed write, create and edit call findCompoe to choose
 * which exception to throw.
 */
package modelo.controle;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityNotFoundException;
import javax.persistence.Persistence;
import javax.persistence.Query;

import modelo.Compoe;
import modelo.CompoePK;
import modelo.Produto;
import modelo.controle.exceptions.NonexistentEntityException;
import modelo.controle.exceptions.PreexistingEntityException;

public class CompoeJpaController {

    /**
     * Field initializers run before the constructor body, so the null assigned to emf below is
     * replaced here. Each controller instance builds its own factory.
     */
    public CompoeJpaController() {
        emf = Persistence.createEntityManagerFactory("EstoquePU");
    }
    private EntityManagerFactory emf = null;

    /**
     * Returns a new EntityManager on every call. The caller owns it and must close it.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Both produto and parte must be set, because their ids are copied into the composite key
     * before anything is persisted. A missing key object is created first.
     */
    public void create(Compoe compoe) throws PreexistingEntityException, Exception {
        if (compoe.getCompoePK() == null) {
            compoe.setCompoePK(new CompoePK());
        }
        compoe.getCompoePK().setProdutoId(compoe.getProduto().getId());
        compoe.getCompoePK().setProdutoParte(compoe.getParte().getId());
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Produto parte = compoe.getParte();
            if (parte != null) {
                // Swaps the caller's Produto for a reference managed by this EntityManager, so the
                // persisted link points at the stored row rather than a detached copy.
                parte = em.getReference(parte.getClass(), parte.getId());
                compoe.setParte(parte);
            }
            Produto produto = compoe.getProduto();
            if (produto != null) {
                produto = em.getReference(produto.getClass(), produto.getId());
                compoe.setProduto(produto);
            }
            em.persist(compoe);
            // Adds the new link to each side's collection and merges that side, so the managed
            // collections hold the new row when the transaction commits.
            if (parte != null) {
                parte.getCompoeCollection().add(compoe);
                parte = em.merge(parte);
            }
            if (produto != null) {
                produto.getCompoeCollection().add(compoe);
                produto = em.merge(produto);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // The lookup runs on a separate EntityManager. If a row with this key already exists,
            // the failure is reported as a duplicate that wraps the cause; otherwise the original
            // exception propagates.
            if (findCompoe(compoe.getCompoePK())!= null) {
                throw new PreexistingEntityException("Compoe " + compoe + " already exists.", ex);
            }
            throw ex;
        } finally {
            if (em!= null) {
                em.close();
            }
        }
    }

    /**
     * The composite key is rebuilt from the incoming produto and parte before the lookup, so find
     * searches by the key those references give.
     */
    public void edit(Compoe compoe) throws NonexistentEntityException, Exception {
        compoe.getCompoePK().setProdutoId(compoe.getProduto().getId());
        compoe.getCompoePK().setProdutoParte(compoe.getParte().getId());
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Compoe persistentCompoe = em.find(Compoe.class, compoe.getCompoePK());
            Produto parteOld = persistentCompoe.getParte();
            Produto parteNew = compoe.getParte();
            Produto produtoOld = persistentCompoe.getProduto();
            Produto produtoNew = compoe.getProduto();
            if (parteNew != null) {
                parteNew = em.getReference(parteNew.getClass(), parteNew.getId());
                compoe.setParte(parteNew);
            }
            if (produtoNew != null) {
                produtoNew = em.getReference(produtoNew.getClass(), produtoNew.getId());
                compoe.setProduto(produtoNew);
            }
            compoe = em.merge(compoe);
            // A side is touched only when its reference changed. For example, moving parte from A
            // to B removes the link from A's collection and adds it to B's; if old and new are
            // equal, neither collection changes.
            if (parteOld != null && !parteOld.equals(parteNew)) {
                parteOld.getCompoeCollection().remove(compoe);
                parteOld = em.merge(parteOld);
            }
            if (parteNew != null && !parteNew.equals(parteOld)) {
                parteNew.getCompoeCollection().add(compoe);
                parteNew = em.merge(parteNew);
            }
            if (produtoOld != null && !produtoOld.equals(produtoNew)) {
                produtoOld.getCompoeCollection().remove(compoe);
                produtoOld = em.merge(produtoOld);
            }
            if (produtoNew != null && !produtoNew.equals(produtoOld)) {
                produtoNew.getCompoeCollection().add(compoe);
                produtoNew = em.merge(produtoNew);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            String msg = ex.getLocalizedMessage();
            // An exception with no message is checked against the database. This includes one
            // raised when find returned null and getParte was then called on it. If no row has
            // this key, it is reported as a missing entity.
            if (msg == null || msg.length() == 0) {
                CompoePK id = compoe.getCompoePK();
                if (findCompoe(id) == null) {
                    throw new NonexistentEntityException("The compoe with id " + id + " no longer exists.");
                }
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public void destroy(CompoePK id) throws NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Compoe compoe;
            try {
                // getReference can defer the existence check until the entity's state is read. A
                // missing row that surfaces as EntityNotFoundException is turned into
                // NonexistentEntityException.
                compoe = em.getReference(Compoe.class, id);
                compoe.getCompoePK();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The compoe with id " + id + " no longer exists.", enfe);
            }
            // Removes the link from both Produto collections before em.remove, so no managed
            // collection still holds the deleted entity.
            Produto parte = compoe.getParte();
            if (parte != null) {
                parte.getCompoeCollection().remove(compoe);
                parte = em.merge(parte);
            }
            Produto produto = compoe.getProduto();
            if (produto != null) {
                produto.getCompoeCollection().remove(compoe);
                produto = em.merge(produto);
            }
            em.remove(compoe);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public List<Compoe> findCompoeEntities() {
        return findCompoeEntities(true, -1, -1);
    }

    public List<Compoe> findCompoeEntities(int maxResults, int firstResult) {
        return findCompoeEntities(false, maxResults, firstResult);
    }

    /**
     * When all is true, the paging arguments are ignored. Otherwise (10, 20) skips 20 rows and
     * returns at most 10. The query has no ORDER BY, so which rows a page holds depends on the
     * order the provider returns.
     */
    private List<Compoe> findCompoeEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from Compoe as o");
            if (!all) {
                q.setMaxResults(maxResults);
                q.setFirstResult(firstResult);
            }
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * Returns null when no row has this key.
     */
    public Compoe findCompoe(CompoePK id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Compoe.class, id);
        } finally {
            em.close();
        }
    }

    public int getCompoeCount() {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select count(o) from Compoe as o");
            // A JPQL count yields a Long, and intValue keeps its low 32 bits, so a count above
            // Integer.MAX_VALUE would wrap.
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }
    
}
