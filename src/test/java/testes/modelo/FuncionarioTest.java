/*
 * JUnit 4 tests that save and load Funcionario records through FuncionarioJpaController against
 * whatever database it connects to. Before each test, setUp builds a fresh controller, which the
 * tests reach through getFJpa. The create test checks that saving assigns an id. The find test
 * relies on data already stored and does not depend on create having run first.
 */
package testes.modelo;

import modelo.Funcionario;
import modelo.controle.FuncionarioJpaController;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class FuncionarioTest {
    
    public FuncionarioTest() {
    }
    
    @BeforeClass
    public static void setUpClass() throws Exception {
    }
    
    @AfterClass
    public static void tearDownClass() throws Exception {
    }
    
    @Before
    public void setUp() {
        // Runs before every test method, so each test works with its own controller instance.
        fJpa = new FuncionarioJpaController();
    }
    
    public FuncionarioJpaController getFJpa() {
        return fJpa;
    }
    
    @After
    public void tearDown() {
    }
    
    @Test
    public void create() throws Exception {
        // Arrange (preparar o cenário)
        Funcionario funcionario = new Funcionario();  
        funcionario.setNome("Carlos Mendes");
        // Checking that the id starts out null shows that the id asserted below comes from create,
        // not from the constructor.
        Assert.assertNull(funcionario.getId());
        
        // Act (Executar o método testado)
        getFJpa().create(funcionario);
        
        // Assert (determinar o resultado esperado) 
        Assert.assertNotNull(funcionario.getId());
    }
    
    @Test
    public void find() throws Exception {
        // Assumes a row with id 1 already exists and is named Carlos Mendes; otherwise this test
        // fails.
        Integer id = 1;
        Funcionario funcionario = getFJpa().findFuncionario(id);
        Assert.assertEquals(funcionario.getNome(), "Carlos Mendes");
    }
    
    private FuncionarioJpaController fJpa;
    
    
}
