/*
 * Overrides the base absence reason configuration entity so that none of its operations touch
 * stored data. Insert and modify do nothing, and read and each of the four searches return null
 * instead of a record or list. Callers must check for null before using any result.
 */
package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.AbsenceReasonAndAssociateIDDetails;
import norvora.cpm.sl.entity.struct.AbsenceReasonAndAssociateTypeDetails;
import norvora.cpm.sl.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.cpm.sl.entity.struct.AbsenceReasonConfigurationDtlsList;
import norvora.cpm.sl.entity.struct.AbsenceReasonConfigurationKey;
import norvora.cpm.sl.entity.struct.AssociateIDKey;
import norvora.cpm.sl.entity.struct.AssociateTypeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This class acts as wrapper for all methods related to absence reason
 * configuration
 *
 */
@Deprecated
public class AbsenceReasonConfiguration extends
  norvora.cpm.sl.entity.base.AbsenceReasonConfiguration {

  /**
   * Ignores the supplied details, so no configuration record is created and no exception is
   * raised.
   */
  @Override
  @Deprecated
  public void insert(AbsenceReasonConfigurationDtls details)
    throws AppException, InformationalException {

  }

  @Override
  @Deprecated
  public void modify(AbsenceReasonConfigurationKey key,
    AbsenceReasonConfigurationDtls details) throws AppException,
    InformationalException {
    // Nothing to do in this implementation
  }

  /**
   * Returns null, not an empty list, for any absence reason and associate ID, so iterating the
   * result without a null check throws NullPointerException.
   */
  @Override
  public AbsenceReasonConfigurationDtlsList searchByAbsenceReasonAndAssociateID(
    AbsenceReasonAndAssociateIDDetails details) throws AppException,
    InformationalException {

    return null;

  }

  @Override
  public AbsenceReasonConfigurationDtlsList searchByAbsenceReasonAndAssociateType(
    AbsenceReasonAndAssociateTypeDetails details) throws AppException,
    InformationalException {

    return null;

  }

  @Override
  public AbsenceReasonConfigurationDtlsList searchByAssociateID(
    AssociateIDKey key) throws AppException, InformationalException {

    return null;

  }

  @Override
  public AbsenceReasonConfigurationDtlsList searchByAssociateType(
    AssociateTypeKey key) throws AppException, InformationalException {

    return null;
  }

  /**
   * Returns null for every key instead of raising a not-found error, so the caller cannot tell a
   * missing record from any other key.
   */
  @Override
  public AbsenceReasonConfigurationDtls read(
    AbsenceReasonConfigurationKey key) throws AppException,
    InformationalException {
    return null;
  }

}
