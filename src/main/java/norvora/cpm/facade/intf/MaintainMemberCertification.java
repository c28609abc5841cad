package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.MemberCertificationDetails;
import norvora.cpm.facade.struct.MemberCertificationDetailsList;
import norvora.cpm.sl.struct.MemberCertificationKey;
import norvora.cpm.sl.struct.PartyConcernRoleIDKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of the certifications held by the members of a provider: recording, viewing,
 * changing, extending, cancelling and listing them.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainMemberCertification {

  /**
   * Records a certification held by a member of a provider.
   *
   * @param details the details of the member certification.
   * @return the key of the member certification recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public MemberCertificationKey createMemberCertification(
    MemberCertificationDetails details) throws AppException,
    InformationalException;

  /**
   * Reads a member certification, with the details of its certification and its derived status
   * (active, expired or cancelled).
   *
   * @param key the key of the member certification.
   * @return the details of the member certification.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public MemberCertificationDetails viewMemberCertification(
    MemberCertificationKey key) throws AppException, InformationalException;

  /**
   * Changes a member certification: the certification, the dates and the comments.
   *
   * @param details the new details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyMemberCertification(MemberCertificationDetails details)
    throws AppException, InformationalException;

  /**
   * Extends the date up to which a member certification is in effect, keeping the date it was
   * issued.
   *
   * @param details the member certification ID, its new expiry date and the version number
   * read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void extendMemberCertification(MemberCertificationDetails details)
    throws AppException, InformationalException;

  /**
   * Cancels a member certification.
   *
   * @param key the member certification ID and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelMemberCertification(KeyVersionDetails key)
    throws AppException, InformationalException;

  /**
   * Lists the certifications of a member, latest issued first, with the member's name as the
   * context description.
   *
   * @param key the member's concern role ID.
   * @return the certifications of the member.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public MemberCertificationDetailsList listMemberCertification(
    PartyConcernRoleIDKey key) throws AppException, InformationalException;
}
