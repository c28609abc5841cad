package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details for an allocation strategy return
 * 
 */
public final class AllocationStrategyReturnDtls extends
  Struct<AllocationStrategyReturnDtls> {

  /*
  The Concern Role Type of the Allocation Strategy, passed back to the UI for naming the Link.
  */
  public String      concernRoleType = "";
  /**
   * Fixed serialization version for this struct; changing it makes earlier serialized instances of
   * this class unreadable.
   */
  private final static long serialVersionUID = -1726826593L;
}
