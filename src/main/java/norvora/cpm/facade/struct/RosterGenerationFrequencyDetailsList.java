package norvora.cpm.facade.struct;

/**
 * A list of roster generation frequencies.
 */
public final class RosterGenerationFrequencyDetailsList extends
  norvora.util.type.struct.Struct<RosterGenerationFrequencyDetailsList> {

  /**
   * The list starts empty but non-null; an empty result is a list with no entries, never null.
   */
  public RosterGenerationFrequencyDetailsList() {
    super();
    this.dtlsList = new norvora.util.type.ValueList(
      RosterGenerationFrequencyDetails.class);
  }

  /**
   * A list of roster generation frequencies.
   */
  public final norvora.util.type.ValueList<RosterGenerationFrequencyDetails> dtlsList;

  private static final long serialVersionUID = 1701999991L;
}
