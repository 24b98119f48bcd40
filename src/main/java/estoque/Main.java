/*
 * Loads sale order 1, prints each of its sale lines as quantity, product name and line amount,
 * then prints the grand total of those amounts.
 */
package estoque;

import java.math.BigDecimal;

import modelo.PedidoVenda;
import modelo.Produto;
import modelo.Venda;
import modelo.controle.PedidoVendaJpaController;
import modelo.controle.VendaJpaController;

public class Main {
	public static void main(String[] args) throws Exception {
		PedidoVendaJpaController pVJpa = new PedidoVendaJpaController();
		VendaJpaController vJpa = new VendaJpaController();
		
		PedidoVenda pv = pVJpa.findPedidoVenda(new Integer(1));
		
		BigDecimal total = new BigDecimal(0);
		
		// Each line amount is quantity times unit price, e.g. 2 × 3.50 gives 7.00, computed once
		// for printing and again for the running total.
		for (Venda venda:vJpa.findVenda(pv)) {
			Produto produto = venda.getProduto();
			System.out.println(venda.getQuantidade()+" "+produto.getNome()+" por "+venda.getQuantidade().multiply(venda.getValorUnitario()));
			
			total=total.add(venda.getQuantidade().multiply(venda.getValorUnitario()));
		}
		
		System.out.println(total);
	}
}
