package norvora.cpm.sl.impl;

/**
 * Creates processing objects whose fields are injected in the constructor.
 */
public class CPMFinancialComponentProcessingFactory {

  /**
   * The factory method for creating a new CPMFinancialComponentProcessing object.
   *
   * @return a new CPMFinancialComponentProcessing instance
   */
  public static CPMFinancialComponentProcessing newInstance() {

    return new CPMFinancialComponentProcessing();
  }
}
