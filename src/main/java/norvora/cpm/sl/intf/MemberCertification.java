package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.CertificationKey;
import norvora.cpm.sl.struct.MemberCertificationDtls;
import norvora.cpm.sl.struct.MemberCertificationDtlsList;
import norvora.cpm.sl.struct.MemberCertificationKey;
import norvora.cpm.sl.struct.PartyConcernRoleIDKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This business interface defines the MemberCertification interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface MemberCertification {

  /**
   * This operation inserts a new member certification.
   */
  public void insert(

    MemberCertificationDtls insertDtls)

    throws AppException, InformationalException;

  /**
   * This operation reads an existing member certification.
   */
  public MemberCertificationDtls read(

    MemberCertificationKey key)

    throws AppException, InformationalException;

  /**
   * This operation reads an existing member certification.
   */
  public MemberCertificationDtls read(

    MemberCertificationKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This operation reads an existing member certification.
   */
  public MemberCertificationDtls read(

    NotFoundIndicator _nfi, MemberCertificationKey key)

    throws AppException, InformationalException;

  /**
   * This operation reads an existing member certification.
   */
  public MemberCertificationDtls read(

    NotFoundIndicator _nfi, MemberCertificationKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This operation modifies an existing member certification.
   */
  public void modify(

    MemberCertificationKey key,
    MemberCertificationDtls modifyDtls)

    throws AppException, InformationalException;

  /**
   * Retrieves member certification for a provider
   */
  public MemberCertificationDtlsList searchByPartyConcernRoleID(

    PartyConcernRoleIDKey key)

    throws AppException, InformationalException;

  /**
   * Retrieves member certification for a provider
   */
  public void searchByPartyConcernRoleID(

    PartyConcernRoleIDKey key,
    ReadmultiOperation<MemberCertificationDtls> readmultiOp)

    throws AppException, InformationalException;

  /**
   * Retrieves member certification for a Certification
   */
  public MemberCertificationDtlsList searchByCertificationID(

    CertificationKey key)

    throws AppException, InformationalException;

  /**
   * Retrieves member certification for a Certification
   */
  public void searchByCertificationID(

    CertificationKey key,
    ReadmultiOperation<MemberCertificationDtls> readmultiOp)

    throws AppException, InformationalException;

}
