/*
 * Facade wrapper for the service-layer SearchTrainingRequirementKey, held in searchRequirementKey.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class SearchTrainingRequirementKey extends
    Struct<SearchTrainingRequirementKey> {

  // Default constructor
  public SearchTrainingRequirementKey() {
    // The qualified name is required because the simple name resolves to this class; the
    // constructor fills the field.
    searchRequirementKey = new norvora.cpm.sl.entity.struct.SearchTrainingRequirementKey();
  }

  // Fields
  public norvora.cpm.sl.entity.struct.SearchTrainingRequirementKey searchRequirementKey;

  private static final long serialVersionUID = -275402676L;

}
