package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * CreateWizard data
 */
public final class CreateWizardData extends Struct<CreateWizardData> {

  // ___________________________________________________________________________
  /**
   * The root entity id, which is the parent entity of the top level entity in
   * the graph of related entities.
   */
  public long rootEntityID = 0;

  /**
   * The id of the related entity
   */
  public long relatedID = 0;

  /**
   * The wizard property name
   */
  public String wizardPropertyName = "";

  /**
   * Indicator to denote whether to finish wizard and create record
   */
  public boolean finishWizardAndCreateInd = false;

  /**
   * Serialization version for the wizard data. The finish indicator defaults to false.
   */
  private static final long serialVersionUID = -378256786L;
}
