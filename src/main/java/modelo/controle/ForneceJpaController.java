/*
 * Stores, changes, deletes and looks up Fornece rows through JPA, where each row links one Produto
 * with one Fornecedor under a composite key built from their two ids. Each public method opens its
 * own EntityManager from a factory on the EstoquePU persistence unit and closes it before
 * returning, so any entity it hands back is detached. Every write runs in a single transaction and
 * also edits the forneceCollection on the Produto and Fornecedor it touches, so both ends of the
 * link agree within that persistence context. When create or edit fails, findFornece is called
 * afterwards to decide which exception the caller receives.
 */
package modelo.controle;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityNotFoundException;
import javax.persistence.Persistence;
import javax.persistence.Query;

import modelo.Fornece;
import modelo.FornecePK;
import modelo.Fornecedor;
import modelo.Produto;
import modelo.controle.exceptions.NonexistentEntityException;
import modelo.controle.exceptions.PreexistingEntityException;

public class ForneceJpaController {

    /**
     * The constructor body runs after the field initializer below, so emf ends up holding this
     * factory rather than null. Two controllers mean two separate factories.
     */
    public ForneceJpaController() {
        emf = Persistence.createEntityManagerFactory("EstoquePU");
    }
    private EntityManagerFactory emf = null;

    /**
     * Each call yields a separate EntityManager, which the calling method closes in its finally
     * block.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Ids are read from produto and fornecedor before any null check, so both must be present. A
     * FornecePK is created only when none is set, and an existing one is overwritten with those
     * ids.
     */
    public void create(Fornece fornece) throws PreexistingEntityException, Exception {
        if (fornece.getFornecePK() == null) {
            fornece.setFornecePK(new FornecePK());
        }
        fornece.getFornecePK().setProdutoid(fornece.getProduto().getId());
        fornece.getFornecePK().setFornecedorid(fornece.getFornecedor().getId());
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Produto produto = fornece.getProduto();
            if (produto != null) {
                // Replaces the caller's Produto with a reference managed by this EntityManager, so
                // the persisted Fornece refers to the stored row, not to a detached object.
                produto = em.getReference(produto.getClass(), produto.getId());
                fornece.setProduto(produto);
            }
            Fornecedor fornecedor = fornece.getFornecedor();
            if (fornecedor != null) {
                fornecedor = em.getReference(fornecedor.getClass(), fornecedor.getId());
                fornece.setFornecedor(fornecedor);
            }
            em.persist(fornece);
            // Each owner gains the new Fornece in its collection and is merged, so both in-memory
            // collections reflect the row committed below.
            if (produto != null) {
                produto.getForneceCollection().add(fornece);
                produto = em.merge(produto);
            }
            if (fornecedor != null) {
                fornecedor.getForneceCollection().add(fornece);
                fornecedor = em.merge(fornecedor);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // Checks on a separate EntityManager whether a row with this key exists. If it does,
            // the failure becomes a PreexistingEntityException that wraps the cause; otherwise the
            // original exception is rethrown.
            if (findFornece(fornece.getFornecePK()) != null) {
                throw new PreexistingEntityException("Fornece " + fornece + " already exists.", ex);
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * The key is overwritten from the incoming produto and fornecedor before em.find runs, so the
     * lookup uses the key those two references produce.
     */
    public void edit(Fornece fornece) throws NonexistentEntityException, Exception {
        fornece.getFornecePK().setProdutoid(fornece.getProduto().getId());
        fornece.getFornecePK().setFornecedorid(fornece.getFornecedor().getId());
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Fornece persistentFornece = em.find(Fornece.class, fornece.getFornecePK());
            Produto produtoOld = persistentFornece.getProduto();
            Produto produtoNew = fornece.getProduto();
            Fornecedor fornecedorOld = persistentFornece.getFornecedor();
            Fornecedor fornecedorNew = fornece.getFornecedor();
            if (produtoNew != null) {
                produtoNew = em.getReference(produtoNew.getClass(), produtoNew.getId());
                fornece.setProduto(produtoNew);
            }
            if (fornecedorNew != null) {
                fornecedorNew = em.getReference(fornecedorNew.getClass(), fornecedorNew.getId());
                fornece.setFornecedor(fornecedorNew);
            }
            fornece = em.merge(fornece);
            // Collections change only when an owner changed. Example: if fornecedor goes from X to
            // Y, X's collection drops this Fornece and Y's gains it. When old equals new, the
            // matching pair of blocks is skipped.
            if (produtoOld != null && !produtoOld.equals(produtoNew)) {
                produtoOld.getForneceCollection().remove(fornece);
                produtoOld = em.merge(produtoOld);
            }
            if (produtoNew != null && !produtoNew.equals(produtoOld)) {
                produtoNew.getForneceCollection().add(fornece);
                produtoNew = em.merge(produtoNew);
            }
            if (fornecedorOld != null && !fornecedorOld.equals(fornecedorNew)) {
                fornecedorOld.getForneceCollection().remove(fornece);
                fornecedorOld = em.merge(fornecedorOld);
            }
            if (fornecedorNew != null && !fornecedorNew.equals(fornecedorOld)) {
                fornecedorNew.getForneceCollection().add(fornece);
                fornecedorNew = em.merge(fornecedorNew);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            String msg = ex.getLocalizedMessage();
            // Only an exception with a null or empty message triggers the existence check. If
            // findFornece then finds no row for the key, a NonexistentEntityException replaces the
            // original error; every other case rethrows it unchanged.
            if (msg == null || msg.length() == 0) {
                FornecePK id = fornece.getFornecePK();
                if (findFornece(id) == null) {
                    throw new NonexistentEntityException("The fornece with id " + id + " no longer exists.");
                }
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public void destroy(FornecePK id) throws NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Fornece fornece;
            try {
                // getReference may postpone the existence check until state is read. An
                // EntityNotFoundException caught from these two calls is rethrown as
                // NonexistentEntityException carrying the key.
                fornece = em.getReference(Fornece.class, id);
                fornece.getFornecePK();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The fornece with id " + id + " no longer exists.", enfe);
            }
            // Drops the Fornece from the Produto and Fornecedor collections and merges each side
            // before removing it, so no managed collection keeps a reference to the deleted row.
            Produto produto = fornece.getProduto();
            if (produto != null) {
                produto.getForneceCollection().remove(fornece);
                produto = em.merge(produto);
            }
            Fornecedor fornecedor = fornece.getFornecedor();
            if (fornecedor != null) {
                fornecedor.getForneceCollection().remove(fornece);
                fornecedor = em.merge(fornecedor);
            }
            em.remove(fornece);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Returns every Fornece row; the -1 paging values are never applied because all is true.
     */
    public List<Fornece> findForneceEntities() {
        return findForneceEntities(true, -1, -1);
    }

    public List<Fornece> findForneceEntities(int maxResults, int firstResult) {
        return findForneceEntities(false, maxResults, firstResult);
    }

    /**
     * With all false, setFirstResult(20) and setMaxResults(10) return rows 21 to 30 at most. There
     * is no ORDER BY, so page contents follow whatever order the provider yields.
     */
    private List<Fornece> findForneceEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select object(o) from Fornece as o");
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
     * em.find returns null when no Fornece has this key, and create and edit rely on that null.
     */
    public Fornece findFornece(FornecePK id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Fornece.class, id);
        } finally {
            em.close();
        }
    }

    public int getForneceCount() {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createQuery("select count(o) from Fornece as o");
            // A JPQL count returns a Long. Narrowing it with intValue means totals above
            // Integer.MAX_VALUE wrap.
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }
    
}
