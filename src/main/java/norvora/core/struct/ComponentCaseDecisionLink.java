package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: component case decision link.
 */
public final class ComponentCaseDecisionLink extends Struct<ComponentCaseDecisionLink> {

  /**
   * The case decision objective ID.
   */
  public long caseDecisionObjectiveID;

  private static final long serialVersionUID = -116263260L;

  /**
   * No field is left unset: numbers at zero.
   */
  public ComponentCaseDecisionLink() {

    // This is the only field. It stays at zero until a case decision objective ID is set.
    caseDecisionObjectiveID = 0L;
  }

}
