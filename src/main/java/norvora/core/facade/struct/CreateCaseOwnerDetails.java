package norvora.core.facade.struct;

import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.type.struct.Struct;

/**
 * Details: create case owner.
 */
public final class CreateCaseOwnerDetails extends Struct<CreateCaseOwnerDetails> {

  /**
   * The case header key.
   */
  public final CaseHeaderKey caseHeaderKey;

  /**
   * The case owner name.
   */
  public String caseOwnerName;

  /**
   * The link details.
   */
  public final OrgObjectLinkDtls linkDtls;

  /**
   * Changing this ID breaks reading of earlier serialized forms.
   */
  private static final long serialVersionUID = -448905542L;

  /**
   * No field is left unset: strings empty and nested structs new.
   */
  public CreateCaseOwnerDetails() {

    // Both nested structs are final: fill their fields; the references never change.
    caseHeaderKey = new CaseHeaderKey();
    caseOwnerName = "";
    linkDtls = new OrgObjectLinkDtls();
  }

}
