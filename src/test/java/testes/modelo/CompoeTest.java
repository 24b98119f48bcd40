/*
 * JUnit tests that run CompoeJpaController against stored sample products 2 and 3. One test walks
 * a composition row through create, find, count, listing, named queries, edit and destroy. The
 * other checks that a duplicate create, a repeated destroy and an edit of a removed row raise the
 * checked exceptions. Each test removes what it stored, so runs can repeat.
 */
package testes.modelo;

import java.math.BigDecimal;

import modelo.Compoe;
import modelo.CompoePK;
import modelo.Produto;
import modelo.controle.CompoeJpaController;
import modelo.controle.exceptions.NonexistentEntityException;
import modelo.controle.exceptions.PreexistingEntityException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class CompoeTest {
    
    @Before
    public void setUp() {
        cJpa = new CompoeJpaController();
    }
    
    // Product 2 (Caderno) made of part product 3 (Folha), from the sample rows.
    private Compoe newCompoe(String quantidade) {
        Compoe compoe = new Compoe();
        compoe.setProduto(cJpa.getEntityManager().find(Produto.class, 2));
        compoe.setParte(cJpa.getEntityManager().find(Produto.class, 3));
        compoe.setQuantidade(new BigDecimal(quantidade));
        return compoe;
    }
    
    @Test
    public void createFindEditListDestroy() throws Exception {
        int count = cJpa.getCompoeCount();
        Compoe compoe = newCompoe("50.00");
        cJpa.create(compoe);
        // The key pairs the product id with the part id, so it comes from the two references set
        // in newCompoe and is not assigned here.
        CompoePK id = new CompoePK(2, 3);
        try {
            Assert.assertEquals(id, compoe.getCompoePK());
            Assert.assertEquals(new BigDecimal("50.00"), cJpa.findCompoe(id).getQuantidade());
            Assert.assertEquals(count + 1, cJpa.getCompoeCount());
            Assert.assertTrue(cJpa.findCompoeEntities().contains(compoe));
            // Expects exactly one row for arguments 1 and 0, which holds because at least the new
            // row is stored.
            Assert.assertEquals(1, cJpa.findCompoeEntities(1, 0).size());
            Assert.assertTrue(cJpa.getEntityManager().createNamedQuery("Compoe.findByProdutoId").setParameter("produtoId", 2).getResultList().contains(compoe));
            Assert.assertTrue(cJpa.getEntityManager().createNamedQuery("Compoe.findByProdutoParte").setParameter("produtoParte", 3).getResultList().contains(compoe));
            Assert.assertTrue(cJpa.getEntityManager().createNamedQuery("Compoe.findByQuantidade").setParameter("quantidade", new BigDecimal("50.00")).getResultList().contains(compoe));
            
            compoe.setQuantidade(new BigDecimal("80.00"));
            cJpa.edit(compoe);
            Assert.assertEquals(new BigDecimal("80.00"), cJpa.findCompoe(id).getQuantidade());
        } finally {
            // Runs even if an assertion fails, so the row does not remain and make the next create
            // fail with PreexistingEntityException.
            cJpa.destroy(id);
        }
        Assert.assertNull(cJpa.findCompoe(id));
        Assert.assertEquals(count, cJpa.getCompoeCount());
        // Checks that the product's side of the relation no longer lists the removed row.
        Assert.assertFalse(cJpa.getEntityManager().find(Produto.class, 2).getCompoeCollection().contains(compoe));
    }
    
    @Test
    public void errorPaths() throws Exception {
        Compoe compoe = newCompoe("1.00");
        cJpa.create(compoe);
        try {
            // The same two products give the same key (2, 3), so this second create must be
            // refused even though the quantity differs.
            cJpa.create(newCompoe("2.00"));
            Assert.fail("create under a key that exists");
        } catch (PreexistingEntityException expected) {
        } finally {
            // Removes the first row whether or not the exception came, leaving the key free for
            // the checks below.
            cJpa.destroy(compoe.getCompoePK());
        }
        try {
            // The row is already gone, so a second destroy must raise NonexistentEntityException.
            cJpa.destroy(compoe.getCompoePK());
            Assert.fail("destroy of a key that is not stored");
        } catch (NonexistentEntityException expected) {
        }
        try {
            cJpa.edit(compoe);
            Assert.fail("edit of a row that is gone");
        } catch (NonexistentEntityException expected) {
        }
    }
    
    private CompoeJpaController cJpa;
}
