package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.ReadByReferralRelatedIDTypeAndStatus;
import norvora.cpm.sl.struct.ReferralRoleDtls;
import norvora.cpm.sl.struct.ReferralRoleDtlsList;
import norvora.cpm.sl.struct.ReferralRoleKey;
import norvora.cpm.sl.struct.SearchByReferralAndStatusKey;
import norvora.cpm.sl.struct.SearchByReferralRelatedObjectTypeAndStatusKey;
import norvora.cpm.sl.struct.SearchByRelatedObjectIDTypeAndStatus;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This business interface defines the ReferralRole interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ReferralRole {

  /**
   * inserts a new ReferralRole
   */
  public void insert(

    ReferralRoleDtls dtls)

    throws AppException, InformationalException;

  /**
   * reads a ReferralRole
   */
  public ReferralRoleDtls read(

    ReferralRoleKey key)

    throws AppException, InformationalException;

  /**
   * reads a ReferralRole
   */
  public ReferralRoleDtls read(

    ReferralRoleKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * reads a ReferralRole
   */
  public ReferralRoleDtls read(

    NotFoundIndicator _nfi, ReferralRoleKey key)

    throws AppException, InformationalException;

  /**
   * reads a ReferralRole
   */
  public ReferralRoleDtls read(

    NotFoundIndicator _nfi, ReferralRoleKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * modifies a ReferralRole
   */
  public void modify(

    ReferralRoleKey referralRoleKey,
    ReferralRoleDtls dtls)

    throws AppException, InformationalException;

  /**
   * search Referral Role details for a given referralID or Related Object ID,
   * Related Object Type and status of the Referral
   */
  public ReferralRoleDtlsList searchByReferralRelatedObjectTypeAndStatus(

    SearchByReferralRelatedObjectTypeAndStatusKey searchByReferralKey)

    throws AppException, InformationalException;

  /**
   * search Referral Role details for a given referralID or Related Object ID,
   * Related Object Type and status of the Referral
   */
  public void searchByReferralRelatedObjectTypeAndStatus(

    SearchByReferralRelatedObjectTypeAndStatusKey searchByReferralKey,
    ReadmultiOperation<ReferralRoleDtls> readmultiOp)

    throws AppException, InformationalException;

  /**
   * search Referral Role details for a given Referral
   */
  public ReferralRoleDtlsList searchByReferralAndStatus(

    SearchByReferralAndStatusKey searchKey)

    throws AppException, InformationalException;

  /**
   * search Referral Role details for a given Referral
   */
  public void searchByReferralAndStatus(

    SearchByReferralAndStatusKey searchKey,
    ReadmultiOperation<ReferralRoleDtls> searchMultiOp)

    throws AppException, InformationalException;

  /**
   * read Referral Role details for a given referralID or Related Object ID,
   * Related Object Type and status of the Referral
   */
  public ReferralRoleDtls readByReferralRelatedObjectTypeAndStatus(

    SearchByReferralRelatedObjectTypeAndStatusKey searchByReferralKey)

    throws AppException, InformationalException;

  /**
   * read Referral Role details for a given referralID or Related Object ID,
   * Related Object Type and status of the Referral
   */
  public ReferralRoleDtls readByReferralRelatedObjectTypeAndStatus(

    SearchByReferralRelatedObjectTypeAndStatusKey searchByReferralKey,
    boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * read Referral Role details for a given referralID or Related Object ID,
   * Related Object Type and status of the Referral
   */
  public ReferralRoleDtls readByReferralRelatedObjectTypeAndStatus(

    NotFoundIndicator _nfi,
    SearchByReferralRelatedObjectTypeAndStatusKey searchByReferralKey)

    throws AppException, InformationalException;

  /**
   * read Referral Role details for a given referralID or Related Object ID,
   * Related Object Type and status of the Referral
   */
  public ReferralRoleDtls readByReferralRelatedObjectTypeAndStatus(

    NotFoundIndicator _nfi,
    SearchByReferralRelatedObjectTypeAndStatusKey searchByReferralKey,
    boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * read Referral Role details for a given Related Object ID, Related Object
   * Type and status of the Referral
   */
  public ReferralRoleDtls readByReferralRelatedObjectIDTypeAndStatus(

    ReadByReferralRelatedIDTypeAndStatus searchByRelatedObjectIDTypeAndStatus)

    throws AppException, InformationalException;

  /**
   * read Referral Role details for a given Related Object ID, Related Object
   * Type and status of the Referral
   */
  public ReferralRoleDtls readByReferralRelatedObjectIDTypeAndStatus(

    ReadByReferralRelatedIDTypeAndStatus searchByRelatedObjectIDTypeAndStatus,
    boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * read Referral Role details for a given Related Object ID, Related Object
   * Type and status of the Referral
   */
  public ReferralRoleDtls readByReferralRelatedObjectIDTypeAndStatus(

    NotFoundIndicator _nfi,
    ReadByReferralRelatedIDTypeAndStatus searchByRelatedObjectIDTypeAndStatus)

    throws AppException, InformationalException;

  /**
   * read Referral Role details for a given Related Object ID, Related Object
   * Type and status of the Referral
   */
  public ReferralRoleDtls readByReferralRelatedObjectIDTypeAndStatus(

    NotFoundIndicator _nfi,
    ReadByReferralRelatedIDTypeAndStatus searchByRelatedObjectIDTypeAndStatus,
    boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * search Referral Role details for a given referralID or Related Object ID,
   * Related Object Type and status of the Referral
   */
  public ReferralRoleDtlsList searchByRelatedObjectTypeAndStatus(

    SearchByRelatedObjectIDTypeAndStatus searchByRelatedObjectIDTypeAndStatus)

    throws AppException, InformationalException;

  /**
   * search Referral Role details for a given referralID or Related Object ID,
   * Related Object Type and status of the Referral
   */
  public void searchByRelatedObjectTypeAndStatus(

    SearchByRelatedObjectIDTypeAndStatus searchByRelatedObjectIDTypeAndStatus,
    ReadmultiOperation<ReferralRoleDtls> readmultiOp)

    throws AppException, InformationalException;

}
