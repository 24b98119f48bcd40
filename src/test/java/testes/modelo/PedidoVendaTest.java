/*
 * JUnit 4 tests for PedidoVenda persistence through PedidoVendaJpaController. setUp builds a fresh
 * controller before each test. Both tests depend on a stored order with id 1. The find test checks
 * that order's client id and that it has two entries in its Venda collection. The create test
 * attaches that order's client to a new order and checks that saving assigns an id.
 */
package testes.modelo;

import modelo.PedidoVenda;
import modelo.controle.FuncionarioJpaController;
import modelo.controle.PedidoVendaJpaController;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class PedidoVendaTest {
    
    public PedidoVendaTest() {
    }
    
    @BeforeClass
    public static void setUpClass() throws Exception {
    }
    
    @AfterClass
    public static void tearDownClass() throws Exception {
    }
    
    @Before
    public void setUp() {
        fJpa = new FuncionarioJpaController();
        // The tests use only this controller; the Funcionario controller is built but unused.
        pVJpa = new PedidoVendaJpaController();
    }
    
    @After
    public void tearDown() {
    }
    
    
    public FuncionarioJpaController getFJpa() {
        return fJpa;
    }
    
    
    @Test
    public void find(){
        PedidoVenda pv = pVJpa.findPedidoVenda(new Integer(1));
        Assert.assertEquals(pv.getCliente().getId(), new Integer(1));
        // size() returns an int, which is widened to long so that the comparison with 2L is long
        // against long.
        Assert.assertEquals(pv.getVendaCollection().size(), 2L);
    }
    
    @Test
    public void create(){
        // Arrange (preparar o cenário)
        PedidoVenda pv = new PedidoVenda();
        // Reuses the client of order 1, so the test needs no separate client record; a missing
        // order 1 makes this line throw.
        pv.setCliente(pVJpa.findPedidoVenda(new Integer(1)).getCliente());
        // The id starts out null, so the non-null check below shows that create assigned it.
        Assert.assertNull(pv.getId());
        
        // Act (Executar o método testado)
        pVJpa.create(pv);
        
        // Assert (determinar o resultado esperado)
        Assert.assertNotNull(pv.getId());
    }
    
    private FuncionarioJpaController fJpa;
    private PedidoVendaJpaController pVJpa;
}
