package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Contains the data pertaining to the creator of the contract.
 */
public final class ContractOwnerDetails extends Struct<ContractOwnerDetails> {

  // ___________________________________________________________________________
  /**
   * The identifier for the contract version. We need this as a key to other
   * related details.
   */
  public long contractVersionID = 0;

  /**
   * The name of the user that created the contract
   */
  public String createdBy = "";

  /**
   * The full name of the user that creates the contract
   */
  public String createdByFullName = "";

  /**
   * Serialization version for the owner details. The same number appears on other structs. That is
   * allowed, because Java checks the version only against the same class name.
   */
  private static final long serialVersionUID = -194344766L;
}
