/*
 * JPA entity mapped to table Cliente that holds only its integer primary key, column id, which has
 * no generated value, so it must be set before the row is stored.
 */
package modelo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A client who places sales orders.
 */
@Entity
@Table(name = "Cliente")
public class Cliente implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "id")
    private Integer id;

    public Integer getId() {
        return id;
    }

}
