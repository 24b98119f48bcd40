/*
 * JPA entity for table Produto with an assigned integer id and a name. Through inverse relations
 * it reaches both the Compoe rows whose produto is this product and the Fornece supplier prices.
 * Equality and hashing rest on the id alone, so instances loaded separately compare equal, and
 * lookups such as contains rely on that.
 */
package modelo;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A product in stock, with its compositions and the suppliers' prices for it.
 */
@Entity
@Table(name = "Produto")
public class Produto implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "id")
    private Integer id;
    @Column(name = "nome")
    private String nome;
    /**
     * Holds only rows where this product is on the produto side; rows naming it as the parte are
     * not in this collection.
     */
    @OneToMany(mappedBy = "produto")
    private Collection<Compoe> compoeCollection;
    @OneToMany(mappedBy = "produto")
    private Collection<Fornece> forneceCollection;

    public Integer getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public Collection<Compoe> getCompoeCollection() {
        return compoeCollection;
    }

    public Collection<Fornece> getForneceCollection() {
        return forneceCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Produto)) {
            return false;
        }
        Produto other = (Produto) object;
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

}
