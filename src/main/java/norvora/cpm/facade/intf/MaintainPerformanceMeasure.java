package norvora.cpm.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The system shall provide a list of Person Performance Measures
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainPerformanceMeasure {

  /**
   * The Performance Measure entity is maintainable
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  //manage PerformanceMeasure
  public norvora.cpm.facade.struct.PerformanceMeasureKey createPerformanceMeasure(
    norvora.cpm.facade.struct.PerformanceMeasureDetails performanceMeasure)
    throws AppException, InformationalException;

  /**
   * The Performance Measure entity is maintainable
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  // Modify an existing Performance Measure
  public norvora.cpm.facade.struct.PerformanceMeasureKey updatePerformanceMeasure(
    norvora.cpm.facade.struct.PerformanceMeasureDetails performanceMeasure)
    throws AppException, InformationalException;

  /**
   * The Performance Measure entity is maintainable
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.PerformanceMeasureDetails viewPerformanceMeasure(
    norvora.cpm.facade.struct.PerformanceMeasureKey performanceMeasureKey)
    throws AppException, InformationalException;

  /**
   * The Performance Measure entity is maintainable
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  //delete Measure
  public void deletePerformanceMeasure(
    norvora.cpm.facade.struct.KeyVersionDetails key) throws AppException,
      InformationalException;

  /**
   * The Performance Measure entity is maintainable
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  //list of Performance Measures
  public norvora.cpm.facade.struct.PerformanceMeasureDetailsList listPerformanceMeasure()
    throws AppException, InformationalException;
}
