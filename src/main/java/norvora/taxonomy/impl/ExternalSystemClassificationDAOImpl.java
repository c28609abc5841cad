/*
 * Singleton DAO that turns ExtSysClassificationDtls rows from a generated adapter into
 * ExternalSystemClassification entities.
 */
package norvora.taxonomy.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ExtSysClassificationAdapter;
import norvora.cpm.sl.entity.struct.ExtSysClassificationDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class ExternalSystemClassificationDAOImpl extends
  StandardDAOImpl<ExternalSystemClassification, ExtSysClassificationDtls>
  implements ExternalSystemClassificationDAO {

  /**
   * One static adapter serves both the superclass, which receives it in the constructor, and the
   * two queries below.
   */
  protected static final ExtSysClassificationAdapter extSysClassificationAdapter = new ExtSysClassificationAdapter();

  protected ExternalSystemClassificationDAOImpl() {

    super(extSysClassificationAdapter, ExternalSystemClassification.class);
  }

  @Override
  public ExternalSystemClassification readByCode(String code)
    throws AppException, InformationalException {

    // getEntity wraps the single row found for the code as an entity.
    return getEntity(extSysClassificationAdapter.readByCode(code));
  }

  @Override
  public Set<ExternalSystemClassification> readAll()
    throws AppException, InformationalException {

    // newSet wraps each returned row as an entity.
    return newSet(extSysClassificationAdapter.readAll());
  }

}
