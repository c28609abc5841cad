package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of component case decision link records.
 */
public final class ComponentCaseDecisionLinkList extends Struct<ComponentCaseDecisionLinkList> {

  /**
   * The list of details.
   */
  public final ValueList<ComponentCaseDecisionLink> dtls;

  private static final long serialVersionUID = -1672337054L;

  /**
   * No field is left unset: lists empty.
   */
  public ComponentCaseDecisionLinkList() {

    // The field is final and the list is created empty, so records are added to this list instead
    // of the field being reassigned.
    dtls = new ValueList<ComponentCaseDecisionLink>(ComponentCaseDecisionLink.class);
  }

}
