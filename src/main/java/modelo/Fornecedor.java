/*
 * JPA entity for table Fornecedor, keyed by an assigned integer id, whose prices per product are
 * reached through the inverse side of the Fornece relation. Equality and hashing use only the id.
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
 * A supplier, with the prices it asks for products.
 */
@Entity
@Table(name = "Fornecedor")
public class Fornecedor implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "id")
    private Integer id;
    /**
     * Inverse side: the fornecedor field of Fornece owns the join column, so adding to this
     * collection alone writes nothing.
     */
    @OneToMany(mappedBy = "fornecedor")
    private Collection<Fornece> forneceCollection;

    public Integer getId() {
        return id;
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
        if (!(object instanceof Fornecedor)) {
            return false;
        }
        Fornecedor other = (Fornecedor) object;
        // Two instances with null ids are equal, while a null id never equals a non-null one.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

}
