package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * The struct to contain <code>IntegratedCaseID</code> and provider source of
 * {@link norvora.cpm.sl.struct.InvestigationKey}
 */
public final class InvestigationInd extends Struct<InvestigationInd> {

  /**
   * {@code true} when there is an integrated case.
   */
  public boolean integratedCaseInd = false;

  /** {@code true} when the source of an investigation is a provider */
  public boolean providerInd = false;

  /**
   * Both flags default to false, so an unset struct reports neither an integrated case nor a
   * provider source.
   */
  private static final long serialVersionUID = 1004369378L;
}
