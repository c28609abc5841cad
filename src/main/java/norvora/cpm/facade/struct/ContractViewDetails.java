package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * The data required for the contract details view
 */
public final class ContractViewDetails extends Struct<ContractViewDetails> {

  // ___________________________________________________________________________
  /**
   * Name of the contract
   */
  public String name = "";

  /**
   * unique contract id (which may be regarded as a version of the contract)
   */
  public long contractVersionID = 0;

  /**
   * Reference Number to the contract
   */
  public String referenceNumber = "";

  /**
   * contract service type
   */
  public String contractServicesType = "";

  /**
   * contract type
   */
  public String contractType = "";

  /**
   * Start date of the contract
   */
  public Date startDate = Date.kZeroDate;

  /**
   * End date of the contract
   */
  public Date endDate = Date.kZeroDate;

  /**
   * status of the contract
   */
  public String status = "";

  /**
   * The version number of the contract record
   */
  public int versionNo = 0;

  /**
   * Indicates whether the contract is in edit.
   */
  public boolean inEditIndicator = false;

  /**
   * Indicates whether the contract is issued.
   */
  public boolean issuedIndicator = false;

  /**
   * Indicates whether the contract is live.
   */
  public boolean liveIndicator = false;

  /**
   * If the contract is Live or Issued, active ind will be set to visible.
   */
  public boolean amendOrTerminateIndicator = false;

  /**
   * If the contract is Utilization, service info tab will be visible, other
   * wise service offering tab will be visible
   */
  public boolean utilizatiionContractIndicator = false;

  /**
   * Will visible for all the contracts
   */
  public boolean displayLinkInd = false;

  /**
   * Will visible for all the contracts in Edit mode
   */
  public boolean editIndicator = false;

  /**
   * Will visible for all the contracts in Edit or draft mode
   */
  public boolean deleteIndicator = false;

  /**
   * Will be visible for all edit contracts
   */
  public boolean addContactIndicator = false;

  /**
   * Will be visible for all edit contracts
   */
  public boolean addServiceIndicator = false;

  /**
   * Will be visible for all edit contracts
   */
  public boolean previewContractIndicator = false;

  /**
   * Will be visible for all Issued contracts
   */
  public boolean printContractIndicator = false;

  /**
   * Will be visible for all Issued contracts
   */
  public boolean amendContractIndicator = false;

  /**
   * Serialization version for the contract view details. This struct carries many display
   * indicators, all false by default, so nothing is shown until the indicators are set explicitly.
   * Dates default to the zero date. Keep this number fixed unless field changes break
   * compatibility with earlier serialized instances.
   */
  private static final long serialVersionUID = -1268217191L;
}
