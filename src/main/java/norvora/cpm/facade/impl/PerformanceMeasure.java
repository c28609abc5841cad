/*
 * Links performance measures to a provider or a provider offering, removes and reads those links,
 * and lists linked measures and enabled measure types for display. Both add methods take an action
 * string: "Search" returns the measures not yet linked to the resource, and "Finish" turns the
 * tab-delimited selection into measures through getPerformanceMeasureFromTabList and creates one
 * new link per measure. Listed measures are sorted case-insensitively by measure code.
 * sortPerformanceMeasures also turns the -1.0 sentinel into a flag and formats each value by its
 * output type. The constructor fills the injected fields.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.PERFORMANCEMEASURETYPE;
import norvora.codetable.impl.PERFORMANCEMEASUREOUTPUTEntry;
import norvora.codetable.impl.PERFORMANCEMEASURERESOURCETYPEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.AddPerformanceMeasureDetails;
import norvora.cpm.facade.struct.PerformanceMeasureDtls;
import norvora.cpm.facade.struct.PerformanceMeasureDtlsList;
import norvora.cpm.facade.struct.PerformanceMeasureLinkDetails;
import norvora.cpm.facade.struct.PerformanceMeasureTypeDetails;
import norvora.cpm.facade.struct.PerformanceMeasureTypeDetailsList;
import norvora.cpm.facade.struct.PerformanceMeasureTypeMeasureDetails;
import norvora.cpm.facade.struct.PerformanceMeasureTypeMeasureDetailsList;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureLinkKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.message.PERFORMANCEMEASURE;
import norvora.message.impl.PERFORMANCEMEASUREExceptionCreator;
import norvora.performancemeasure.impl.PerformanceMeasureDAO;
import norvora.performancemeasure.impl.PerformanceMeasureLink;
import norvora.performancemeasure.impl.PerformanceMeasureLinkDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.StringList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Facade methods for the performance measure functionality.
 *
 */
public abstract class PerformanceMeasure extends
  norvora.cpm.facade.base.PerformanceMeasure {

  /**
   * Loads existing links by ID for removal and reading, and creates new link instances when
   * measures are added.
   */
  @Inject
  protected PerformanceMeasureLinkDAO performanceMeasureLinkDAO;

  /**
   * Runs the search for unlinked measures and loads the measures chosen in a tab list by ID.
   */
  @Inject
  protected PerformanceMeasureDAO performanceMeasureDAO;
  
   @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  
  /**
   * Shared link instance that only runs the list queries; the add, remove and read methods use
   * their own local link variables, which hide this field.
   */
  @Inject
  protected PerformanceMeasureLink performanceMeasureLink;


  /**
   * To indicate that there is no valid value for calculation and additional 
   * informational should be displayed on the page. 
   */
  public static final double valueForCalculationAbsent = -1.0;
  
  /**
   * To indicate that there is no valid value for calculation and provide 0 as 
   * the default value on the page. 
   */
  public static final double displayValForCalculationAbsent = 0.0;

  /**
   * The fields are filled here from the Guice injector, so none of the DAOs can be used before
   * construction ends.
   */
  public PerformanceMeasure() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Method Overridden
   * Removes a link between performance measure and provider
   *
   * {@inheritDoc}
   */

  @Override
  public void removePerformanceMeasure(
    final PerformanceMeasureLinkKey performanceMeasureLinkKey) throws AppException, InformationalException {

    // The cast assumes the DAO returns the implementation type; the removal itself is delegated to
    // the loaded link.
    final PerformanceMeasureLink performanceMeasureLink = 
    		 (PerformanceMeasureLink) performanceMeasureLinkDAO.get(performanceMeasureLinkKey.performanceMeasureLinkID);

    performanceMeasureLink.remove();
  }

  /**
   * Method Overridden
   * Performs search for Performance measure for the provider to retrieve the performance
   * measures that could not be added to the provider. If the action is finish,
   * each selected records are then added to the provider.
   *
   * {@inheritDoc}
   */

  @Override
  public PerformanceMeasureTypeMeasureDetailsList addPerformancesMeasureForProvider(
    final AddPerformanceMeasureDetails addPerformanceMeasureDetails)
    throws AppException, InformationalException {

    // Stays empty for the "Finish" action and for any other action string, so only "Search"
    // returns rows.
    PerformanceMeasureTypeMeasureDetailsList performanceMeasureTypeMeasureList =
      new PerformanceMeasureTypeMeasureDetailsList();

    Set<norvora.performancemeasure.impl.PerformanceMeasure> performanceMeasureList = null;

    // The resource ID is read as a provider ID here; the same field holds a provider offering ID
    // in the offering variant.
    final norvora.provider.impl.Provider provider =
                    (norvora.provider.impl.Provider) providerDAO.get(addPerformanceMeasureDetails.resourceID);

    // Matching is exact and case-sensitive; an action other than "Search" or "Finish" changes
    // nothing and returns the empty list.
    if(addPerformanceMeasureDetails.actionString.equals("Search")){

        // Only NORMAL-status measures of the requested type are searched, and measures already
        // linked to this provider are left out.
        performanceMeasureList =
                performanceMeasureDAO.searchUnaddedPerformanceMeasure(provider,
                        RECORDSTATUSEntry.NORMAL, PERFORMANCEMEASURETYPEEntry.get(addPerformanceMeasureDetails.type));

        //For search on provider the id passed is the provider ID
       performanceMeasureTypeMeasureList = getPerformanceMeasureDetailsList(performanceMeasureList);

    } else if (addPerformanceMeasureDetails.actionString.equals("Finish")){

       performanceMeasureList =
                getPerformanceMeasureFromTabList(addPerformanceMeasureDetails.performanceMeasureTabList);

      // An empty or null selection queues a validation error before the check below, so the add
      // loop never runs on nothing.
      if(null == performanceMeasureList || 0 == performanceMeasureList.size()){

         ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            PERFORMANCEMEASUREExceptionCreator.ERR_PERFORMANCEMEASURE_FV_MUST_SELECT_ATLEAST_ONE_PERFORMANCE_MEASURE(),
            "b", 0);
      }

      // report errors if any
      ValidationHelper.failIfErrorsExist();

      // Each selected measure gets its own new link instance, so choosing three measures creates
      // three links to the provider.
      for(norvora.performancemeasure.impl.PerformanceMeasure performanceMeasure : performanceMeasureList){

          final PerformanceMeasureLink performanceMeasureLink = (PerformanceMeasureLink)
                                                                    performanceMeasureLinkDAO.newInstance();
        performanceMeasureLink.addPerformanceMeasure(performanceMeasure, provider);

      }

    }

    return performanceMeasureTypeMeasureList;
  }

/**
 * Method Overridden
 * Performs search for Performance measure for the provider offering to retrieve the performance
 * measures that could not be added to the provider offering. If the action is finish,
 * each selected records are then added to the provider offering.
 *
 * {@inheritDoc}
 */
  @Override
  public PerformanceMeasureTypeMeasureDetailsList addPerformancesMeasureForProviderOffering(
    final AddPerformanceMeasureDetails addPerformanceMeasureDetails)
    throws AppException, InformationalException {

    // As in the provider variant, only "Search" fills this list, and "Finish" returns it empty.
    PerformanceMeasureTypeMeasureDetailsList  performanceMeasureTypeMeasureList =
      new PerformanceMeasureTypeMeasureDetailsList();

    Set<norvora.performancemeasure.impl.PerformanceMeasure> performanceMeasureList = null;

    final norvora.providerservice.impl.ProviderOffering providerOffering = (norvora.providerservice.impl.ProviderOffering)
                                                                            providerOfferingDAO.get
                                                                              (addPerformanceMeasureDetails.resourceID);

    // The same case-sensitive match on "Search" and "Finish" as for providers applies to
    // offerings.
    if(addPerformanceMeasureDetails.actionString.equals("Search")){

        performanceMeasureList =
            performanceMeasureDAO.searchUnaddedPerformanceMeasure(providerOffering,
                 RECORDSTATUSEntry.NORMAL,PERFORMANCEMEASURETYPEEntry.get(addPerformanceMeasureDetails.type));

            //For search on provider Offering the id passed is the provider Offering ID
         performanceMeasureTypeMeasureList = getPerformanceMeasureDetailsList(performanceMeasureList);

    } else if(addPerformanceMeasureDetails.actionString.equals("Finish")){

        // Unlike the provider variant, no at-least-one check runs before the loop, so an empty
        // selection adds no links.
        performanceMeasureList =
               getPerformanceMeasureFromTabList(addPerformanceMeasureDetails.performanceMeasureTabList);

      for(norvora.performancemeasure.impl.PerformanceMeasure performanceMeasure : performanceMeasureList){

          final PerformanceMeasureLink performanceMeasureLink = (PerformanceMeasureLink)
                                                                    performanceMeasureLinkDAO.newInstance();
        performanceMeasureLink.addPerformanceMeasure(performanceMeasure, providerOffering);
      }
    }

    return performanceMeasureTypeMeasureList;
  }

/**
 * {@inheritDoc}
 */
  @Override
  public PerformanceMeasureDtlsList listPerformanceMeasureForProvider(
    final ProviderKey key) throws AppException,
    InformationalException {

    // The link query returns link-to-current-value entries, which sortPerformanceMeasures formats
    // and sorts by measure code.
    return sortPerformanceMeasures(performanceMeasureLink
    		.listPerformanceMeasureForProvider((norvora.provider.impl.Provider) providerDAO.
    				get(key.providerConcernRoleID)).entrySet());
  }

/**
 * {@inheritDoc}
 */
  @Override
  public PerformanceMeasureDtlsList listPerformanceMeasuresForProviderOffering(
    final ProviderOfferingKey key) throws AppException,
    InformationalException {

    // The same flow as the provider listing, but keyed on the provider offering ID.
    return sortPerformanceMeasures(performanceMeasureLink
    		.listPerformanceMeasureForProviderOffering
    		((norvora.providerservice.impl.ProviderOffering) providerOfferingDAO.
    				get(key.providerOfferingID)).entrySet());

  }

/**
 * {@inheritDoc}
 */
  @Override
  public PerformanceMeasureTypeDetailsList listPerformanceMeasureTypes()
    throws AppException, InformationalException {

    final PerformanceMeasureTypeDetailsList performanceMeasureTypeDetailsList
                                          = new PerformanceMeasureTypeDetailsList();

    // A LinkedHashMap keeps the code table's item order, and only enabled items come back,
    // described in the program locale.
    final LinkedHashMap codeTableItemList = CodeTable.getAllEnabledItems(PERFORMANCEMEASURETYPE.
    		TABLENAME, TransactionInfo.getProgramLocale());

    final Iterator genderIterator = codeTableItemList.keySet().iterator();

    // The synthetic "all types" row is put first, and only when at least one real type exists, so
    // an empty table gives an empty list.
    if(!codeTableItemList.isEmpty()){

        final PerformanceMeasureTypeDetails allTypes = new PerformanceMeasureTypeDetails();
        allTypes.typeCode = PERFORMANCEMEASURETYPEEntry.ALLTYPES.getCode();
        allTypes.typeDescription = PERFORMANCEMEASURETYPEEntry.ALLTYPES.toUserLocaleString();
        performanceMeasureTypeDetailsList.detailsList.addRef(allTypes);
    }

    while(genderIterator.hasNext()){

        final PerformanceMeasureTypeDetails performanceMeasureTypeDetails = new PerformanceMeasureTypeDetails();
      final String code = (String)genderIterator.next();
      performanceMeasureTypeDetails.typeCode = code;
      // The description is the map value's string form for that code.
      performanceMeasureTypeDetails.typeDescription = codeTableItemList.get(code).toString();
      performanceMeasureTypeDetailsList.detailsList.addRef(performanceMeasureTypeDetails);
    }

    return performanceMeasureTypeDetailsList;
  }

/**
 * Method Overridden
 * Reads PerformanceMeasure Link Details
 *
 * {@inheritDoc}
 */

  @Override
  public PerformanceMeasureLinkDetails readPerformanceMeasureLinkDetails(
    final PerformanceMeasureLinkKey key) throws AppException,
    InformationalException {

    final PerformanceMeasureLink performanceMeasureLink
    														= (PerformanceMeasureLink) performanceMeasureLinkDAO.get(key.performanceMeasureLinkID);

    final PerformanceMeasureLinkDetails performanceMeasureDetails = new PerformanceMeasureLinkDetails();
    final PerformanceMeasureLinkDtls performanceMeasureLinkDtls = new PerformanceMeasureLinkDtls();
    performanceMeasureLinkDtls.performanceMeasureID =performanceMeasureLink.getPerformanceMeasure().getID();
    performanceMeasureLinkDtls.performanceMeasureLinkID =performanceMeasureLink.getID();
    // Provider is checked before provider offering; if neither is set, the resource ID and type
    // keep their defaults.
    if(performanceMeasureLink.getProvider()!=null){
      performanceMeasureLinkDtls.resourceID = performanceMeasureLink.getProvider().getID();
      performanceMeasureLinkDtls.resourceType =PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDER.getCode();
    }else if(performanceMeasureLink.getProviderOffering()!=null){

      performanceMeasureLinkDtls.resourceID =performanceMeasureLink.getProviderOffering().getID();
       performanceMeasureLinkDtls.resourceType =PERFORMANCEMEASURERESOURCETYPEEntry.PROVIDEROFFERING.getCode();

    }
    // The link fields are copied into the nested details; the measure and type codes are then set
    // straight from the linked measure.
    performanceMeasureDetails.details.assign(performanceMeasureLinkDtls);
    performanceMeasureDetails.measure = performanceMeasureLink.getPerformanceMeasure().getMeasure().getCode();
    performanceMeasureDetails.type = performanceMeasureLink.getPerformanceMeasure().getType().getCode();

    return performanceMeasureDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InformationalMsgDtlsList viewInformationalForCustomPerformanceMeasure()
    throws AppException, InformationalException {
    final InformationalMsgDtlsList informationalMsgDtlsList =
      new InformationalMsgDtlsList();
    // Builds the warning that says the calculation logic is not set up, and queues it on the
    // transaction's informational manager.
    final AppException e = new AppException(
      PERFORMANCEMEASURE.INF_PERFORMANCEMEASURE_CALCULATION_LOGIC_NOT_SET_UP);
    TransactionInfo.getInformationalManager();
    ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
      e.arg(true), "",
      InformationalElement.InformationalType.kWarning,
      "b", 0);
    // Every informational string queued in this transaction is returned, not only the warning
    // added above.
    final String[] messages = TransactionInfo.getInformationalManager()
      .obtainInformationalAsString();
    for (final String message : messages) {
      final InformationalMsgDtls informationalMsgDtls = new InformationalMsgDtls();
      informationalMsgDtls.informationMsgTxt = message;
      informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
    }
    return informationalMsgDtlsList;
  }

  /**
   * Method to retrieve the selected Performance measure ID from the tab list and retrieve the details.
   *
   * @param performanceMeasureTabList
   *          Tab list of selected rows from table.
   *
   * @return return the set of performance measures that are selected.
   */
  protected Set<norvora.performancemeasure.impl.PerformanceMeasure> getPerformanceMeasureFromTabList(
            final String performanceMeasureTabList) throws  InformationalException {

       // The tab list holds one row per selected table row, separated by tabs, and each row's
       // fields are separated by '|'.
       final StringList resourceIDList = StringUtil.delimitedText2StringList(
                                 performanceMeasureTabList, '\t');

       final Set<norvora.performancemeasure.impl.PerformanceMeasure> resourceIDSet = new HashSet<norvora.performancemeasure.
                                                                                      impl.PerformanceMeasure>();

        for(String resourceIDString : resourceIDList.items()){

            final StringList resourceIDs = StringUtil.delimitedText2StringList(
                resourceIDString,'|');

            // Only the first field is used, parsed as a long ID. For "101|a\t202|b" this loads
            // measures 101 and 202, and a non-numeric first field makes Long.valueOf throw
            // NumberFormatException.
            resourceIDSet.add(performanceMeasureDAO.get(Long.valueOf(resourceIDs.item(0))));       
        }
       return resourceIDSet;
   }

  /**
   * Converts the performance measures to details structures sorted by measure.
   *
   * @param performanceMeasureList
   *          Set of performance measures
   * @return the sorted performance measure details list
   * @throws AppException
   * @throws InformationalException
   */
  protected PerformanceMeasureTypeMeasureDetailsList getPerformanceMeasureDetailsList(
        final Set<norvora.performancemeasure.impl.PerformanceMeasure> performanceMeasureList)
        throws AppException,InformationalException{

      // The set has no useful order, so its measures are copied into a list that can be sorted.
      final List<PerformanceMeasureTypeMeasureDetails> performanceMeasureDetailsList =
          new ArrayList<PerformanceMeasureTypeMeasureDetails>();

        for(norvora.performancemeasure.impl.PerformanceMeasure performanceMeasure : performanceMeasureList){
            PerformanceMeasureTypeMeasureDetails dtls = new PerformanceMeasureTypeMeasureDetails();
            dtls.performanceMeasureID = performanceMeasure.getID();
            dtls.measure = performanceMeasure.getMeasure().getCode();
            dtls.type = performanceMeasure.getType().getCode();
            performanceMeasureDetailsList.add(dtls);
        }

      Collections.sort(performanceMeasureDetailsList, 
          new Comparator<PerformanceMeasureTypeMeasureDetails>() {
            @Override
            public int compare(final PerformanceMeasureTypeMeasureDetails lhs,
            		final PerformanceMeasureTypeMeasureDetails rhs) {
              // The sort compares measure codes, not their descriptions, ignoring case, so "abc"
              // and "ABD" sort as a, b, c then a, b, d.
              return lhs.measure.compareToIgnoreCase(rhs.measure);
            }
          });

        final PerformanceMeasureTypeMeasureDetailsList performanceMeasureTypeMeasureList =
            new PerformanceMeasureTypeMeasureDetailsList();

      // The sorted list is copied into the page structure, so the page shows the same order.
      performanceMeasureTypeMeasureList.detailsList.addAll(performanceMeasureDetailsList);
      return performanceMeasureTypeMeasureList;
  }

/**
 * Method to iterate through the set and place it in list structure, sort it and 
 * convert it to a structure for use on the page.
 *
 * @param unsortedPerformanceMeasures
 *          Set of performance measures 
 *
 * @return return performance measure details list
 */
  protected PerformanceMeasureDtlsList sortPerformanceMeasures(
			final Set<Map.Entry<PerformanceMeasureLink, Double>> unsortedPerformanceMeasures)
					throws AppException,InformationalException{

		final List<PerformanceMeasureDtls> performanceMeasuresDtls =
				new ArrayList<PerformanceMeasureDtls>();
		
		final Iterator<Map.Entry<PerformanceMeasureLink, Double>> performanceMeasures = 
	  										unsortedPerformanceMeasures.iterator();

		 // The currency settings are read once here and used for every cost-type row in the loop.
		 final String currencySymbol = Configuration.getProperty(EnvVars.ENV_CURRENCY_SYMBOL);
		 final String currencySymbolPlacement = Configuration.getProperty(
		                                      EnvVars.ENV_CURRENCY_SYMBOL_PLACEMENT);

		while(performanceMeasures.hasNext()) {

			Map.Entry<PerformanceMeasureLink, Double> mapEntry = performanceMeasures.next();

			final PerformanceMeasureDtls performanceMeasureDtls = new PerformanceMeasureDtls();
			performanceMeasureDtls.performanceMeasureLinkID = mapEntry.getKey().getID();
			performanceMeasureDtls.measure = mapEntry.getKey().getPerformanceMeasure().getMeasure().getCode();
			performanceMeasureDtls.type = mapEntry.getKey().getPerformanceMeasure().getType().getCode();
			// This raw value holds only until the sentinel check below replaces it with the
			// display default.
			performanceMeasureDtls.currentValue = mapEntry.getValue();
			performanceMeasureDtls.outputTypeOpt = mapEntry.getKey().getPerformanceMeasure().getOutput().getCode();

      Double dblCurrentValue = mapEntry.getValue();

			// The -1.0 sentinel sets the absent flag and shows 0.0 in its place; this branch
			// leaves the formatted value unset.
			if (valueForCalculationAbsent == dblCurrentValue) {

			  performanceMeasureDtls.calculationAbsentInd = true;
			  performanceMeasureDtls.currentValue = displayValForCalculationAbsent;
      }else if (PERFORMANCEMEASUREOUTPUTEntry.PERCENTAGE.getCode().
			    equals(performanceMeasureDtls.outputTypeOpt)) {

			  // Percentages are rounded half-up to whole numbers, so 87.5 gives "88%".
			  BigDecimal bigDecimal = new BigDecimal(dblCurrentValue).
			    setScale(0, RoundingMode.HALF_UP);

			  StringBuilder strBuilder = new StringBuilder();
			  strBuilder.append(bigDecimal.toString());
			  strBuilder.append("%");

			  performanceMeasureDtls.formattedValueOpt = strBuilder.toString();

			} else if (PERFORMANCEMEASUREOUTPUTEntry.COST.getCode().
			    equals(performanceMeasureDtls.outputTypeOpt)) {

			  // Cost is rounded half-up to two places, so 12.5 gives "12.50"; a double such as
			  // 12.345 is stored slightly below .345 and rounds to 12.34.
			  BigDecimal bigDecimal = new BigDecimal(dblCurrentValue).
			    setScale(2, RoundingMode.HALF_UP);

			  StringBuilder strBuilder = new StringBuilder();
			  // The placement setting is matched ignoring case, and any value other than "before"
			  // or "after" leaves the formatted string empty.
			  if(currencySymbolPlacement.equalsIgnoreCase("before")){

			    strBuilder.append(currencySymbol);
			    strBuilder.append(bigDecimal.toString());

			  }else if(currencySymbolPlacement.equalsIgnoreCase("after")){

			    strBuilder.append(bigDecimal.toString());
			    strBuilder.append(currencySymbol);

			  }

			  performanceMeasureDtls.formattedValueOpt = strBuilder.toString();

			}else if (PERFORMANCEMEASUREOUTPUTEntry.NUMBER.getCode().
          equals(performanceMeasureDtls.outputTypeOpt)) {

        // Number values are rounded half-up to an integer, so 2.5 becomes "3".
        BigDecimal bigDecimal = new BigDecimal(dblCurrentValue).
          setScale(0, RoundingMode.HALF_UP);

        performanceMeasureDtls.formattedValueOpt = bigDecimal.toString();

      }else{

        // Any other output type uses Double's own string form, so 3.25 gives "3.25".
        performanceMeasureDtls.formattedValueOpt = mapEntry.getValue().toString();
      }

      performanceMeasuresDtls.add(performanceMeasureDtls);

		}

		// The formatted rows are ordered case-insensitively by measure code, the same order used
		// for search results.
		Collections.sort(performanceMeasuresDtls, new Comparator<PerformanceMeasureDtls>() {
			@Override
			public int compare(final PerformanceMeasureDtls lhs, 
			    final PerformanceMeasureDtls rhs) {
				return lhs.measure.compareToIgnoreCase(rhs.measure);
			}
		});

		final PerformanceMeasureDtlsList performanceMeasureDtlsListSorted = new PerformanceMeasureDtlsList();
		performanceMeasureDtlsListSorted.dtlsList.addAll(performanceMeasuresDtls);

		return performanceMeasureDtlsListSorted;
	}

}
