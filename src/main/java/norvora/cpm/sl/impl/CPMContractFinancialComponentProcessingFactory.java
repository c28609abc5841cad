/*
 * Creates a CPMContractFinancialComponentProcessing, whose constructor injects its DAO fields.
 */
package norvora.cpm.sl.impl;

public class CPMContractFinancialComponentProcessingFactory {

  public static CPMContractFinancialComponentProcessing newInstance() {
    return new CPMContractFinancialComponentProcessing();
  }

}
