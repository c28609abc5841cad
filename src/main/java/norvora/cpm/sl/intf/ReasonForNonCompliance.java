package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.struct.ReasonForNonComplianceDtls;
import norvora.cpm.sl.struct.ReasonForNonComplianceDtlsList;
import norvora.cpm.sl.struct.ReasonForNonComplianceKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This business interface defines the ReasonForNonCompliance interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ReasonForNonCompliance {

  /**
   * This operation inserts a new Reason for Non-Compliance.
   */
  public void insert(

    ReasonForNonComplianceDtls insertDtls)

    throws AppException, InformationalException;

  /**
   * This operation reads an existing Reason for Non-Compliance.
   */
  public ReasonForNonComplianceDtls read(

    ReasonForNonComplianceKey key)

    throws AppException, InformationalException;

  /**
   * This operation reads an existing Reason for Non-Compliance.
   */
  public ReasonForNonComplianceDtls read(

    ReasonForNonComplianceKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This operation reads an existing Reason for Non-Compliance.
   */
  public ReasonForNonComplianceDtls read(

    NotFoundIndicator _nfi, ReasonForNonComplianceKey key)

    throws AppException, InformationalException;

  /**
   * This operation reads an existing Reason for Non-Compliance.
   */
  public ReasonForNonComplianceDtls read(

    NotFoundIndicator _nfi, ReasonForNonComplianceKey key, boolean forUpdate)

    throws AppException, InformationalException;

  /**
   * This operation searches a list of reason for non-compliance
   * objects related to the same provider and license Type.
   */
  public ReasonForNonComplianceDtlsList searchByLicenseID(

    LicenseKey reasonForNonComplianceKey)

    throws AppException, InformationalException;

  /**
   * This operation searches a list of reason for non-compliance
   * objects related to the same provider and license Type.
   */
  public void searchByLicenseID(

    LicenseKey reasonForNonComplianceKey,
    ReadmultiOperation<ReasonForNonComplianceDtls> readmultiOp)

    throws AppException, InformationalException;

}
