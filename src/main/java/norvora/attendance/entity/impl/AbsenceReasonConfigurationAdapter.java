package norvora.attendance.entity.impl;

import norvora.attendance.entity.fact.AbsenceReasonConfigurationFactory;
import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.attendance.entity.struct.AssociateIDKey;
import norvora.attendance.entity.struct.AssociateTypeKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The AbsenceReasonConfiguration table as the DAOs use it: rows inserted, read, modified and
 * removed by their absenceReasonID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated AbsenceReasonConfiguration entity, with the values
 * given as its key.
 */
public class AbsenceReasonConfigurationAdapter extends
  EntityAdapter<AbsenceReasonConfigurationDtls> {

  /**
   * The adapter of the AbsenceReasonConfiguration table.
   */
  public AbsenceReasonConfigurationAdapter() {

    // The key column named here must match absenceReasonID in AbsenceReasonConfigurationKey, which
    // the single-row operations use.
    super("AbsenceReasonConfiguration", AbsenceReasonConfigurationDtls.class, "absenceReasonID");
  }

  /**
   * The rows of the searchByAbsenceReasonAndAssociateID search: the configurations
   * of an absence reason for an associate, matched on those columns.
   *
   * @param absenceReasonCode the absenceReasonCode to match
   * @param associateID the associateID to match
   * @return the rows found
   */
  public AbsenceReasonConfigurationDtls[] searchByAbsenceReasonAndAssociateID(
    final String absenceReasonCode, final long associateID) {

    // Column names and values alternate as pairs; the search name must match a named read of the
    // entity.
    return search("searchByAbsenceReasonAndAssociateID",
      "absenceReasonCode", absenceReasonCode, "associateID", associateID);
  }

  /**
   * The rows of the searchByAbsenceReasonAndAssociateType search: the configurations
   * of an absence reason for a kind of associate, matched on those columns.
   *
   * @param absenceReasonCode the absenceReasonCode to match
   * @param associateType the associateType to match
   * @return the rows found
   */
  public AbsenceReasonConfigurationDtls[] searchByAbsenceReasonAndAssociateType(
    final String absenceReasonCode, final String associateType) {

    return search("searchByAbsenceReasonAndAssociateType",
      "absenceReasonCode", absenceReasonCode, "associateType", associateType);
  }

  /**
   * The rows of the entity's searchByAssociateID search.
   *
   * @param associateID the associateID value of the search key
   * @return the rows found, in the order of the search
   */
  public AbsenceReasonConfigurationDtls[] searchByAssociateID(final long associateID) {

    // The entity's search takes a key struct, so the single value is wrapped in one.
    final AssociateIDKey key = new AssociateIDKey();
    key.associateID = associateID;
    try {
      // The rows are returned as an array, in the order the search produced them.
      return entity().searchByAssociateID(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapped in an unchecked exception, since this method declares no checked exceptions.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByAssociateType search.
   *
   * @param associateType the associateType value of the search key
   * @return the rows found, in the order of the search
   */
  public AbsenceReasonConfigurationDtls[] searchByAssociateType(final String associateType) {

    // The entity's search takes a key struct, so the single value is wrapped in one.
    final AssociateTypeKey key = new AssociateTypeKey();
    key.associateType = associateType;
    try {
      return entity().searchByAssociateType(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapped in an unchecked exception, since this method declares no checked exceptions.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.attendance.entity.intf.AbsenceReasonConfiguration entity() {

    // Fetched through the factory on each call, so the named reads use whichever implementation is
    // registered.
    return AbsenceReasonConfigurationFactory.newInstance();
  }
}
