package norvora.cpm.sl.entity.struct;

/**
 * Struct to hold financial detail records.
 * 
 */
public final class ProviderFinancialDetail extends
  norvora.util.type.struct.Struct<ProviderFinancialDetail> {

  /** The ID of the financial instruction. */
  public long finInstructionID;

  /** The type code of the details. */
  public String typeCode;

  /** The type code of the delivery method. */
  public String deliveryMethodType;

  /** The ID of the case nominee. */
  public long caseNomineeID;

  /** The amount. */
  public norvora.util.type.Money amount;

  /** The ID of the concern role. */
  public long concernRoleID;

  /**
   * Default constructor.
   */
  public ProviderFinancialDetail() {
    super();
    finInstructionID = 0L;
    typeCode = "";
    deliveryMethodType = "";
    caseNomineeID = 0L;
    // The amount starts at the zero Money constant instead of null, so arithmetic on a fresh
    // record needs no null check.
    amount = norvora.util.type.Money.kZeroMoney;
    concernRoleID = 0L;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = 1526053788L;
}
