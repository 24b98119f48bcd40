/*
 * JUnit tests that run ForneceJpaController against stored sample supplier 1 and product 1. One
 * test walks a price row through create, find, count, listing, named queries, edit and destroy.
 * The other checks that a duplicate create, a repeated destroy and an edit of a removed row raise
 * the checked exceptions. Each test removes what it stored, so runs can repeat.
 */
package testes.modelo;

import java.math.BigDecimal;

import modelo.Fornece;
import modelo.FornecePK;
import modelo.Fornecedor;
import modelo.Produto;
import modelo.controle.ForneceJpaController;
import modelo.controle.exceptions.NonexistentEntityException;
import modelo.controle.exceptions.PreexistingEntityException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ForneceTest {
    
    @Before
    public void setUp() {
        fJpa = new ForneceJpaController();
    }
    
    // Supplier 1 asking a price for product 1 (Caneta), from the sample rows.
    private Fornece newFornece(String preco) {
        Fornece fornece = new Fornece();
        fornece.setFornecedor(fJpa.getEntityManager().find(Fornecedor.class, 1));
        fornece.setProduto(fJpa.getEntityManager().find(Produto.class, 1));
        fornece.setPreco(new BigDecimal(preco));
        return fornece;
    }
    
    @Test
    public void createFindEditListDestroy() throws Exception {
        int count = fJpa.getForneceCount();
        Fornece fornece = newFornece("1.20");
        fJpa.create(fornece);
        // The key pairs supplier id and product id, both 1, taken from the references set in
        // newFornece and not assigned here.
        FornecePK id = new FornecePK(1, 1);
        try {
            Assert.assertEquals(id, fornece.getFornecePK());
            Assert.assertEquals(new BigDecimal("1.20"), fJpa.findFornece(id).getPreco());
            Assert.assertEquals(count + 1, fJpa.getForneceCount());
            Assert.assertTrue(fJpa.findForneceEntities().contains(fornece));
            // Expects exactly one row for arguments 1 and 0, which holds because at least the new
            // row is stored.
            Assert.assertEquals(1, fJpa.findForneceEntities(1, 0).size());
            Assert.assertTrue(fJpa.getEntityManager().createNamedQuery("Fornece.findByFornecedorid").setParameter("fornecedorid", 1).getResultList().contains(fornece));
            Assert.assertTrue(fJpa.getEntityManager().createNamedQuery("Fornece.findByProdutoid").setParameter("produtoid", 1).getResultList().contains(fornece));
            Assert.assertTrue(fJpa.getEntityManager().createNamedQuery("Fornece.findByPreco").setParameter("preco", new BigDecimal("1.20")).getResultList().contains(fornece));
            
            fornece.setPreco(new BigDecimal("1.50"));
            fJpa.edit(fornece);
            Assert.assertEquals(new BigDecimal("1.50"), fJpa.findFornece(id).getPreco());
        } finally {
            // Runs even if an assertion fails, so the row does not remain and make the next create
            // fail with PreexistingEntityException.
            fJpa.destroy(id);
        }
        Assert.assertNull(fJpa.findFornece(id));
        Assert.assertEquals(count, fJpa.getForneceCount());
        // Checks that the supplier's side of the relation no longer lists the removed row, using
        // Fornece equality.
        Assert.assertFalse(fJpa.getEntityManager().find(Fornecedor.class, 1).getForneceCollection().contains(fornece));
    }
    
    @Test
    public void errorPaths() throws Exception {
        Fornece fornece = newFornece("1.20");
        fJpa.create(fornece);
        try {
            // Supplier 1 and product 1 again give key (1, 1), so the second create must fail even
            // with a different price.
            fJpa.create(newFornece("1.30"));
            Assert.fail("create under a key that exists");
        } catch (PreexistingEntityException expected) {
        } finally {
            fJpa.destroy(fornece.getFornecePK());
        }
        try {
            // The row is already gone, so a second destroy must raise NonexistentEntityException.
            fJpa.destroy(fornece.getFornecePK());
            Assert.fail("destroy of a key that is not stored");
        } catch (NonexistentEntityException expected) {
        }
        try {
            // Editing the detached object, whose key no longer exists, must fail with
            // NonexistentEntityException.
            fJpa.edit(fornece);
            Assert.fail("edit of a row that is gone");
        } catch (NonexistentEntityException expected) {
        }
    }
    
    private ForneceJpaController fJpa;
}
