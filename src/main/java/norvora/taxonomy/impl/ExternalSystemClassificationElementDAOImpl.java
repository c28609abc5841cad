/*
 * Singleton DAO mapping ExtSysClassifnElementDtls rows from a generated adapter into
 * ExternalSystemClassificationElement entities for the two lookups.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ExtSysClassifnElementAdapter;
import norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class ExternalSystemClassificationElementDAOImpl extends
  StandardDAOImpl<ExternalSystemClassificationElement, ExtSysClassifnElementDtls>
  implements
    ExternalSystemClassificationElementDAO {

  /**
   * Static adapter shared by the superclass constructor call and both queries.
   */
  protected static final ExtSysClassifnElementAdapter extSysClassifnElementAdapter = new ExtSysClassifnElementAdapter();

  protected ExternalSystemClassificationElementDAOImpl() {

    super(extSysClassifnElementAdapter,
      ExternalSystemClassificationElement.class);
  }

  @Override
  public Set<ExternalSystemClassificationElement> readAll()
    throws AppException, InformationalException {

    // newSet builds an entity for each adapter row; the cast gives it the element set type the
    // interface declares.
    return (Set<ExternalSystemClassificationElement>) newSet(
      extSysClassifnElementAdapter.readAll());
  }

  @Override
  public ExternalSystemClassificationElement readByCode(String code)
    throws AppException, InformationalException {

    // getEntity wraps the row read for the given code.
    return getEntity(extSysClassifnElementAdapter.readByCode(code));
  }

}
