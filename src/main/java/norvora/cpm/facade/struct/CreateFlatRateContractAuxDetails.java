package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Extra details needed by the front end for creating a flat rate contract.
 */
public final class CreateFlatRateContractAuxDetails
  extends
    Struct<CreateFlatRateContractAuxDetails> {

  // ___________________________________________________________________________
  /**
   * Provider party identifier of the contract contact
   */
  public long contactProviderPartyID = 0;

  /**
   * Serialized list of Provider Offerings in the contract
   */
  public String providerOfferings = "";

  /**
   * Serialized list of Providers in the contract
   */
  public String providerList = "";

  /**
   * Serialization version for the flat rate auxiliary details. The two list fields are serialized
   * strings, so callers must parse them.
   */
  private static final long serialVersionUID = -194344766L;
}
