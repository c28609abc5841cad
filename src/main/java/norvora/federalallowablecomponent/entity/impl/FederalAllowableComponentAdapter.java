package norvora.federalallowablecomponent.entity.impl;

import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The FederalAllowableComponent table as the DAOs use it: rows read by their
 * federalAllowableComponentID.
 */
public class FederalAllowableComponentAdapter
  extends EntityAdapter<FederalAllowableComponentDtls> {

  /**
   * The adapter of the FederalAllowableComponent table.
   */
  public FederalAllowableComponentAdapter() {

    // The table name, the row class and the key column must match the table. Reads by ID go
    // through federalAllowableComponentID.
    super("FederalAllowableComponent", FederalAllowableComponentDtls.class,
      "federalAllowableComponentID");
  }
}
