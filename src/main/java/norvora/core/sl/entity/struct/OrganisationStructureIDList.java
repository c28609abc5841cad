package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of organisation structure ID records.
 */
public final class OrganisationStructureIDList extends Struct<OrganisationStructureIDList> {

  /**
   * The list of details.
   */
  public final ValueList<OrganisationStructureID> dtls;

  private static final long serialVersionUID = -120710807L;

  /**
   * No field is left unset: lists empty.
   */
  public OrganisationStructureIDList() {

    // The element class is passed explicitly because Java erases the type argument at run time.
    dtls = new ValueList<OrganisationStructureID>(OrganisationStructureID.class);
  }

}
