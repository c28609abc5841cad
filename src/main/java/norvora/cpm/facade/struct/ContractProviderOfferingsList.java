package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Provider Offerings List
 */
public final class ContractProviderOfferingsList
  extends
    Struct<ContractProviderOfferingsList> {

  // ___________________________________________________________________________
  /**
   * The contract version identifier
   */
  public long contractVersionID = 0;

  /**
   * It will hold the serialized Provider Offerings data
   */
  public String providerOfferingTabbedList = "";

  /**
   * Serialization version for this struct. It matches the offering details struct's number, which
   * is allowed because the checks are per class.
   */
  private static final long serialVersionUID = 137040931L;
}
