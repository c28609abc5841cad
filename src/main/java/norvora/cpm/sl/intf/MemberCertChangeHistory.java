package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.MemberCertChangeHistoryDtls;
import norvora.cpm.sl.struct.MemberCertChangeHistoryDtlsList;
import norvora.cpm.sl.struct.MemberCertChangeHistoryKey;
import norvora.cpm.sl.struct.MemberCertificationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for member certification change history records. A record is read by its own
 * MemberCertChangeHistoryKey, but is searched by the MemberCertificationKey of the certification
 * it belongs to, so one certification can have many history records. There are four read
 * overloads. They differ only in whether they take a NotFoundIndicator and an isForUpdate flag;
 * isForUpdate states whether the read is for update. The search by member certification comes in
 * two forms. One returns a MemberCertChangeHistoryDtlsList holding every matching record. The
 * other passes each record to a ReadmultiOperation and returns nothing, which suits callers that
 * process records one at a time rather than holding the whole list. This interface declares no
 * modify or remove operation, only insert, read and search. Every method declares AppException and
 * InformationalException.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface MemberCertChangeHistory {

  /**
   * Inserts a member certification change history
   *
   * @param dtls
   * The attributes of a member certification change history
   *
   */
  public void insert(MemberCertChangeHistoryDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads a member certification change history object
   *
   * @param key
   * The key used to identify a member certification change history object
   *
   * @return The details of the associated member certification change history
   */
  public MemberCertChangeHistoryDtls read(MemberCertChangeHistoryKey key)
    throws AppException, InformationalException;

  /**
   * Reads a member certification change history object
   *
   * @param key
   * The key used to identify a member certification change history object
   * @param isForUpdate
   *
   * @return The details of the associated member certification change history
   */
  public MemberCertChangeHistoryDtls
    read(MemberCertChangeHistoryKey key, boolean isForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads a member certification change history object
   *
   * @param nfi
   * Not found indicator
   * @param key
   * The key used to identify a member certification change history object
   *
   * @return The details of the associated member certification change history
   */
  public MemberCertChangeHistoryDtls
    read(NotFoundIndicator nfi, MemberCertChangeHistoryKey key)
      throws AppException, InformationalException;

  /**
   * Reads a member certification change history object
   *
   * @param nfi
   * Not found indicator
   * @param key
   * The key used to identify a member certification change history object
   * @param isForUpdate
   *
   * @return The details of the associated member certification change history
   */
  public MemberCertChangeHistoryDtls read(NotFoundIndicator nfi,
    MemberCertChangeHistoryKey key, boolean isForUpdate)
    throws AppException, InformationalException;

  /**
   * Retrieves details of all member certification change histories for a
   * Member Certification
   *
   * @param memberCertificationKey
   * The key for the Member Certification
   *
   * @return The details of the Member Certification change histories
   */
  public MemberCertChangeHistoryDtlsList
    searchByMemberCertificationID(
      MemberCertificationKey memberCertificationKey)
      throws AppException, InformationalException;

  /**
   * Retrieves details of all member certification change histories for a
   * Member Certification
   *
   * @param memberCertificationKey
   * The key for the Member Certification
   * @param resultOperation
   * Receives the details of the Member Certification change histories
   */
  public void searchByMemberCertificationID(
    MemberCertificationKey memberCertificationKey,
    ReadmultiOperation<MemberCertChangeHistoryDtls> resultOperation)
    throws AppException, InformationalException;
}
