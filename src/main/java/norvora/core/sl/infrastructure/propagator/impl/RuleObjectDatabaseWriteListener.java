package norvora.core.sl.infrastructure.propagator.impl;

/**
 * Listens to the writes of the store on behalf of the rule objects: a write to a table that
 * rules read makes the rule objects built from it stale. Modules bind the tables whose writes
 * do not matter to rules (their {@link ExcludedTable}s).
 */
public final class RuleObjectDatabaseWriteListener {

  private RuleObjectDatabaseWriteListener() {
  }

  /**
   * A table whose writes the listener ignores, named by the entity interface of the table.
   */
  public static final class ExcludedTable {

    private final Class<?> entity;

    /**
     * A table excluded by its entity interface.
     *
     * @param entity the entity interface (or the class) of the table
     */
    public ExcludedTable(final Class<?> entity) {

      this.entity = entity;
    }

    /**
     * The table's name: the simple name of its entity.
     *
     * @return the table name
     */
    public String getTableName() {

      // This uses the simple name only. Entities with the same simple name in different packages
      // give the same table name, yet are still unequal.
      return entity.getSimpleName();
    }

    /**
     * Equal to an excluded table of the same entity.
     *
     * @param other the other object
     * @return whether it is equal
     */
    @Override
    public boolean equals(final Object other) {

      // The Class objects are compared by identity, so equality follows the entity and not its
      // table name.
      return other instanceof ExcludedTable && ((ExcludedTable) other).entity == entity;
    }

    /**
     * The hash code of the entity.
     *
     * @return the hash code
     */
    @Override
    public int hashCode() {

      // This matches equals, which depends on the entity alone.
      return entity.hashCode();
    }

    /**
     * The excluded table as text.
     *
     * @return the text
     */
    @Override
    public String toString() {

      return "ExcludedTable(" + getTableName() + ")";
    }
  }
}
