/*
 * Carries one concern role ID for an allocation strategy search, zero until a caller sets it.
 */
package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure for AllocationStrategySearch details
 *
 */
public final class AllocationStrategySearchDetails
  extends Struct<AllocationStrategySearchDetails> {

  /* ConcernRole id*/
  public long concernRoleID = 0L;
  private final static long serialVersionUID = 999795048L;
}
