package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.ReferralDtls;
import norvora.cpm.sl.struct.ReferralDtlsList;
import norvora.cpm.sl.struct.ReferralKey;
import norvora.cpm.sl.struct.SearchByRelatedObjectIDTypeAndStatus;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This business interface defines the Referral interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Referral {

  /**
   * inserts a new Referral
   */
  public void insert(

    ReferralDtls dtls)

    throws AppException, InformationalException;

  /**
   * reads a Referral
   */
  public ReferralDtls read(

    ReferralKey key)

    throws AppException, InformationalException;

  /**
   * reads a Referral
   */
  public ReferralDtls read(

    ReferralKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * reads a Referral
   */
  public ReferralDtls read(

    NotFoundIndicator _nfi, ReferralKey key)

    throws AppException, InformationalException;

  /**
   * reads a Referral
   */
  public ReferralDtls read(

    NotFoundIndicator _nfi, ReferralKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * modifies a Referral
   */
  public void modify(

    ReferralKey key,
    ReferralDtls dtls)

    throws AppException, InformationalException;

  /**
   * search Referral details for a given referralRelatedObjectID
   */
  public ReferralDtlsList searchByRelatedObjectIDTypeAndStatus(

    SearchByRelatedObjectIDTypeAndStatus searchByRelatedObjectIDKey)

    throws AppException, InformationalException;

  /**
   * search Referral details for a given referralRelatedObjectID
   */
  public void searchByRelatedObjectIDTypeAndStatus(

    SearchByRelatedObjectIDTypeAndStatus searchByRelatedObjectIDKey,
    ReadmultiOperation<ReferralDtls> readmultiOp)

    throws AppException, InformationalException;

}
