package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * The names a case is known by: its reference, its client's name and its product's name.
 */
public final class CaseReferenceConcernRoleNameProductName extends Struct<CaseReferenceConcernRoleNameProductName> {

  /**
   * The case reference.
   */
  public String caseReference;

  /**
   * The concern role name.
   */
  public String concernRoleName;

  /**
   * The product name.
   */
  public String productName;

  private static final long serialVersionUID = -1483309719L;

  /**
   * No field is left unset: strings empty.
   */
  public CaseReferenceConcernRoleNameProductName() {

    // All three names start empty rather than null, so each one can be read or joined straight
    // after construction.
    caseReference = "";
    concernRoleName = "";
    productName = "";
  }

}
