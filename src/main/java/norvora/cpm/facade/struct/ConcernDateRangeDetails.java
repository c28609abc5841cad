package norvora.cpm.facade.struct;

/**
 * Houses the details used to search for a provider by concern role ID and it's
 * active date range
 * 
 */
public final class ConcernDateRangeDetails extends norvora.util.type.struct.Struct<ConcernDateRangeDetails>{

  /**
   * Provider concern role searched within the start and end DateTime range. Both bounds default to
   * the zero DateTime when not set.
   */
  public long providerConcernRoleID = 0;

  public norvora.util.type.DateTime startDate = norvora.util.type.DateTime.kZeroDateTime;

  public norvora.util.type.DateTime endDate = norvora.util.type.DateTime.kZeroDateTime;

  private static final long serialVersionUID=1569462145L;

} // struct ConcernDateRangeDetails
