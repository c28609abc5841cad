package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.ETHNICITY;
import norvora.codetable.GENDER;
import norvora.codetable.LANGUAGE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.ETHNICITYEntry;
import norvora.codetable.impl.ETHNICORIGINEntry;
import norvora.codetable.impl.GENDEREntry;
import norvora.codetable.impl.LANGUAGEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.intf.CaseParticipantRole;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.CharacteristicIDVersionDetails;
import norvora.cpm.facade.struct.CloseCompartmentDetails;
import norvora.cpm.facade.struct.CompartmentAndReservationStatusKey;
import norvora.cpm.facade.struct.CompartmentDetails;
import norvora.cpm.facade.struct.EthnicityCharacteristicDetails;
import norvora.cpm.facade.struct.EthnicityCharacteristicDetailsList;
import norvora.cpm.facade.struct.GangAffiliationCharacteristicDetails;
import norvora.cpm.facade.struct.GangAffiliationCharacteristicDetailsList;
import norvora.cpm.facade.struct.GenderDetails;
import norvora.cpm.facade.struct.LanguageCharacteristicDetails;
import norvora.cpm.facade.struct.LanguageCharacteristicDetailsList;
import norvora.cpm.facade.struct.PlaceIDTabList;
import norvora.cpm.facade.struct.PlacementCharacetristicsSummaryDeatils;
import norvora.cpm.facade.struct.PlacementCharacteristicDetails;
import norvora.cpm.facade.struct.PlacementCharacteristicForList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ReligionCharacteristicDetails;
import norvora.cpm.facade.struct.ReligionCharacteristicDetailsList;
import norvora.cpm.facade.struct.ReservationSummaryDetails;
import norvora.cpm.facade.struct.UpdateCompartmentDetails;
import norvora.cpm.facade.struct.ViewCompartmentKey;
import norvora.cpm.facade.struct.ViewPlacementCharacteristicDetails;
import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.CompartmentKeyAndVersion;
import norvora.cpm.sl.entity.struct.CompartmentKeyList;
import norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls;
import norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls;
import norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.LanguageCharacteristicDtls;
import norvora.cpm.sl.entity.struct.LanguageCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicDtls;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.cpm.sl.entity.struct.PlacementDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicDtls;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicDtlsList;
import norvora.message.COMPARTMENT;
import norvora.message.impl.COMPARTMENTExceptionCreator;
import norvora.message.impl.PLACEExceptionCreator;
import norvora.message.impl.PLACEMENTCHARACTERISTICExceptionCreator;
import norvora.message.impl.PLACEMENTMANAGEMENTExceptionCreator;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.place.CompartmentStatus;
import norvora.place.GangAffiliation;
import norvora.place.PlaceType;
import norvora.place.PlacementReligion;
import norvora.place.impl.CompartmentDAO;
import norvora.place.impl.CompartmentStatusEntry;
import norvora.place.impl.EthnicityCharacteristic;
import norvora.place.impl.EthnicityCharacteristicDAO;
import norvora.place.impl.GangAffiliationCharacteristic;
import norvora.place.impl.GangAffiliationCharacteristicDAO;
import norvora.place.impl.GangAffiliationEntry;
import norvora.place.impl.LanguageCharacteristic;
import norvora.place.impl.LanguageCharacteristicDAO;
import norvora.place.impl.PlaceDAO;
import norvora.place.impl.PlaceStatusEntry;
import norvora.place.impl.PlaceTypeEntry;
import norvora.place.impl.PlacementCharacteristic;
import norvora.place.impl.PlacementCharacteristicDAO;
import norvora.place.impl.PlacementDAO;
import norvora.place.impl.PlacementReligionEntry;
import norvora.place.impl.ReligionCharacteristic;
import norvora.place.impl.ReligionCharacteristicDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.DatabaseException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.resources.XMLUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.StringList;
import norvora.util.type.ValueList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Abstract facade base that holds the injected DAOs and the XML helpers. Each public operation
 * here overrides a method of the base facade class.
 */
public abstract class Compartment extends norvora.cpm.facade.base.Compartment {

  /** The name space for the tree. */
  protected static final String kNamespace = "http://www.curamsoftware.com/norvora/jde/client/widget/nd";

  /** The name for the tree. */
  protected static final String kTreeName = "CompartmentTree";

  /**
   * This and the string constants below are the element and attribute names of the node-info XML
   * built by buildCompartmentTree, createCompartmentXML, createTreeRecursively and
   * createNodeTypesXML. Every element is created in kNamespace.
   */
  protected static final String kNodeSet = "node-set";

  protected static final String kNode = "node";

  protected static final String kID = "id";

  protected static final String kType = "type";

  protected static final String kView = "view";

  protected static final String kTitle = "title";

  protected static final String kParamValue = "param-value";

  protected static final String kNodeInfo = "node-info";

  protected static final String kNodeTypes = "node-types";

  protected static final String kNodeType = "node-type";

  protected static final String kActions = "actions";

  protected static final String kAction = "action";

  protected static final String kKey = "key";

  protected static final String kDefault = "default";

  /**
   * Put in front of the compartment ID to form each tree node's id attribute, so compartment 42
   * becomes the node id compartmentID-42.
   */
  protected static final String kIDPrefix = "compartmentID-";

  protected static final String kName = "name";

  /**
   * The type given to the root node of the tree. createNodeTypesXML declares a node-type with this
   * same name, which gives the root its view action.
   */
  protected static final String kTopLevelCompartment = "top-compartment";

  /**
   * The type given to every descendant node that createTreeRecursively produces. It matches the
   * second node-type declared in createNodeTypesXML.
   */
  protected static final String kCompartment = "compartment";

  /**
   * Used as the name of the param-value on each node and as the name of the key on each view
   * action. It carries the compartment ID from a clicked node to the view.
   */
  protected static final String kCompartmentID = "compartmentID";

  /**
   * An attribute of the node-set element. createCompartmentXML sets it to the root compartment's
   * name.
   */
  protected static final String kStartNode = "start-node-id";

  protected static final int kFifty = 50;

  /**
   * magic number
   */
  protected static final int kProviderOfferingIDMagicNumber = -99999;

  /** client locale */
  protected static final String clientLocale = TransactionInfo.getProgramLocale();

  /**
   * constant for same gender only
   */
  protected static final String kSameGenderOnly = COMPARTMENT.SAME_GENDER_ONLY.getMessageText(clientLocale);

  /**
   * constant for same service only
   */
  protected static final String kSameServiceOnly = COMPARTMENT.SAME_SERVICE_ONLY.getMessageText(clientLocale);

  /**
   * constant for same
   */
  protected static final String kSame = "same";

  /** constant for Placement Characteristic */
  protected static final String kPLACEMENT_CHARACTERISTIC = COMPARTMENT.PLACEMENT_CHARACTERISTIC.getMessageText(clientLocale);

  @Inject
  protected CompartmentDAO compartmentDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected PlaceDAO placeDAO;

  @Inject
  protected PlacementDAO placementDAO;

  @Inject
  protected PlacementCharacteristicDAO placementCharacteristicDAO;

  @Inject
  protected ReligionCharacteristicDAO religionCharacteristicDAO;

  @Inject
  protected LanguageCharacteristicDAO languageCharacteristicDAO;

  @Inject
  protected GangAffiliationCharacteristicDAO gangAffiliationCharacteristicDAO;

  @Inject
  protected EthnicityCharacteristicDAO ethnicityCharacteristicDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected PersonDAO personDAO;

  @Inject
  protected ReservationDAO reservationDAO;

  /**
   * Any subclass instance gets its DAO fields from the global Guice injector, whatever code
   * creates the object.
   */
  public Compartment() {
    // Injects the @Inject fields of this object, which includes the fields declared by subclasses.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Checks the name, the parent's status and name clashes among siblings. It then inserts an
   * open-ended compartment under the given parent and provider and returns the new key.
   */
  @Override
  public CompartmentKey createCompartment(CompartmentDtls compartmentDtls)
      throws AppException, InformationalException {
   
    // The check trims first, so a name of only spaces such as "   " trims to length 0 and records
    // the must-be-entered error. The name is stored untrimmed further down.
    if (compartmentDtls.name.trim().length() == 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_NAME_MUST_BE_ENTERED(),
          "b", 0);
    }
    // The limit counts the untrimmed length, so a 56-character name passes and a 57-character name
    // records the too-long error with 57 and 56 as its arguments.
    if (compartmentDtls.name.length () > 56) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_FV_NAME_IS_TOO_LONG(compartmentDtls.name.length(), 56),
          "b", 0);
    }
    // A new entity that has not been saved yet. It is filled from the input and written only by
    // insert below.
    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .newInstance();
    // Loads the parent compartment that the new one will sit under. Its status and its children
    // drive the checks that follow.
    norvora.place.impl.Compartment parentCompartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(compartmentDtls.parentCompartmentID);
    // A parent ID of 0 means there is no parent compartment
    if (((Long) parentCompartment.getID()).longValue() != 0L) {
      // The parent's lifecycle state decides whether it can take a new child.
      CompartmentStatusEntry status = (CompartmentStatusEntry) parentCompartment
          .getLifecycleState();
      // A closed or canceled parent cannot take new children. The error names the parent and the
      // code table identifier of its status.
      if (status.equals(CompartmentStatusEntry.CLOSED) || status.equals(CompartmentStatusEntry.CANCELED)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            COMPARTMENTExceptionCreator.ERR_COMPARTMENT_CANNOT_ADD_CHILD_COMPARTMENT(parentCompartment.getName(),
                status.getCodeTableItemIdentifier()), "b", 0);
      }
    }
   
    // check compartment name
    Set<norvora.place.impl.Compartment> immediateChildren = compartmentDAO
        .searchImmediateChildren(parentCompartment);
        
    
    // Names must be unique among the parent's immediate children, ignoring case. With an existing
    // sibling called "Wing A", a new compartment called "wing a" records the already-exists error.
    for (norvora.place.impl.Compartment immediateChild : immediateChildren) {
      // Canceled siblings are skipped, so a name that belonged to a canceled compartment can be
      // reused. A closed sibling still blocks its name.
      if(!CompartmentStatus.CANCELED.equals(((CompartmentStatusEntry) immediateChild
          .getLifecycleState()).getCode())){
          // equalsIgnoreCase compares the stored sibling name with the raw input name, without
          // trimming either one.
          if(immediateChild.getName().equalsIgnoreCase(compartmentDtls.name)){              
              ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                  COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_NAME_ALREADY_EXISTS(immediateChild.getName(),
                      parentCompartment.getName()), "b", 1);
      }
      }
    }
    
    // The owning provider is loaded by its concern role ID and attached to the new compartment.
    norvora.provider.impl.Provider provider = (norvora.provider.impl.Provider) providerDAO
        .get(compartmentDtls.providerConcernRoleID);
    compartment.setProvider(provider);
    compartment.setName(compartmentDtls.name);
    // The range starts at the current server date-time and ends at kZeroDateTime. Other methods in
    // this class treat an end that isZero as open-ended, and no start date is taken from the
    // input.
    compartment.setDateTimeRange(new DateTimeRange(
        DateTime.getCurrentDateTime(), DateTime.kZeroDateTime));

    // The parent is fetched again by the same ID, not taken from parentCompartment, and set as the
    // parent link.
    compartment
        .setParentCompartment((norvora.place.impl.Compartment) compartmentDAO
            .get(compartmentDtls.parentCompartmentID));
    // Inserts the row. The entity's ID is read right after this and returned as the key.
    compartment.insert();
    CompartmentKey compartmentKey = new CompartmentKey();
    compartmentKey.compartmentID = (Long) compartment.getID();
    return compartmentKey;
  }

  /**
   * Renames a compartment. It checks the new name's length and its clashes with siblings, then
   * writes with the caller's versionNo.
   */
  @Override
  public void updateCompartment(UpdateCompartmentDetails updateCompartmentDetails)
      throws AppException, InformationalException {
    // Only the length is checked here. Unlike createCompartment, this method has no blank-name
    // check.
    if (updateCompartmentDetails.name.length() > 56) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_FV_NAME_IS_TOO_LONG(updateCompartmentDetails.name.length(), 56),
          "b", 1);
    }
    // Loads the compartment being renamed. Its own ID is used below to leave it out of the sibling
    // comparison.
    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(updateCompartmentDetails.compartmentID);  
    
    // The parent is null for the compartment at the top of the hierarchy.
    norvora.place.impl.Compartment parentCompartment = compartment.getParentCompartment();  
    
    // A compartment without a parent has no set of siblings, so the duplicate-name check is
    // skipped entirely for the top compartment.
    if (parentCompartment != null){     
    Set<norvora.place.impl.Compartment> immediateChildren = compartmentDAO
        .searchImmediateChildren(parentCompartment);
    
    // Unlike create, this check does not skip cancelled siblings. The compartment itself is
    // skipped, so keeping its current name or changing only its case does not match its own entry.
    for (norvora.place.impl.Compartment immediateChild : immediateChildren) {      
          if(!immediateChild.getID().equals(compartment.getID())
              && immediateChild.getName().equalsIgnoreCase(updateCompartmentDetails.name)){              
              ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                  COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_NAME_ALREADY_EXISTS(immediateChild.getName(),
                      parentCompartment.getName()), "b", 0);
      }
      }
    }
    // modify is given the versionNo that came with the update. getCompartmentDetailsForUpdate
    // reads that versionNo together with the current name.
    compartment.setName(updateCompartmentDetails.name);
    compartment.modify(updateCompartmentDetails.versionNo);
   }

  /**
   * Reads the current name, the start and end dates of the compartment's date range, and its
   * versionNo, for the update form.
   */
  @Override
  public UpdateCompartmentDetails getCompartmentDetailsForUpdate(
      CompartmentKey key) throws AppException, InformationalException {
    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(key.compartmentID);
    UpdateCompartmentDetails updateCompartmentDetails = new UpdateCompartmentDetails();
    updateCompartmentDetails.name = compartment.getName();
    updateCompartmentDetails.startDate = compartment.getDateRange().start();
    // An open-ended compartment gives back the zero value of its date range here.
    updateCompartmentDetails.endDate = compartment.getDateRange().end();
    updateCompartmentDetails.versionNo = compartment.getVersionNo();
    return updateCompartmentDetails;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.cpm.facade.base.Compartment#viewCompartment(norvora.cpm.facade.struct
   * .ViewCompartmentKey)
   */

  @Override
  public CompartmentDetails viewCompartment(ViewCompartmentKey key)
      throws AppException, InformationalException {

    // check is there any parent node present for the selected compartment,if
    // so then get
    // and use that node for further processing.
		norvora.place.impl.Compartment compartment;

		// A nonzero provider ID lets the provider's active parent compartment take the place of
		// key.compartmentID. The compartment ID is used only when no provider is given or when
		// that search finds nothing.
		if (0L != key.providerConcernRoleID) {
			norvora.provider.impl.Provider providerObj = (norvora.provider.impl.Provider) providerDAO
					.get(key.providerConcernRoleID);

			// Searches as of today's date for this provider's parent compartments that are in
			// ACTIVE status.
			final Set<norvora.place.impl.Compartment> parentCompartment = compartmentDAO
					.getActiveParentCompartmentForProvider(
							Date.getCurrentDate(), providerObj,
							CompartmentStatusEntry.ACTIVE);

			// When the search returns more than one compartment, the first in the set's iteration
			// order is shown.
			if ((0 != parentCompartment.size())) {
				compartment = parentCompartment.iterator().next();

			} else {
				compartment = (norvora.place.impl.Compartment) compartmentDAO
						.get(key.compartmentID);
			}
		} else {
			compartment = (norvora.place.impl.Compartment) compartmentDAO
					.get(key.compartmentID);
		}
		// The result struct that every step below fills, ending with the XML tree and the page
		// context text.
		CompartmentDetails compartmentDetails = new CompartmentDetails();
		/*
		 * Read the configuration variable and set the variable in
		 * compartmentDetails
		 */
		compartmentDetails.ethnicityIndicatorOpt = Configuration
				.getBooleanProperty(EnvVars.ENV_ETHNICITY_INDICATOR, false);

		// Both indicator flags are read from configuration and default to false when the property
		// is absent. They are copied onto the result as they are.
		compartmentDetails.religionIndicatorOpt = Configuration
				.getBooleanProperty(EnvVars.ENV_RELIGION_INDICATOR, false);
		compartmentDetails.name = compartment.getName();
		// The provider ID on the result is the compartment's own provider, even when the
		// compartment was chosen through key.providerConcernRoleID.
		compartmentDetails.providerConcernRoleID = (Long) compartment
				.getProvider().getID();
		
		compartmentDetails.dateCreated = compartment.getDateRange().start();
		compartmentDetails.dateClosed = compartment.getDateRange().end();
		// The record status is the code of the compartment's lifecycle state, for example the code
		// of CompartmentStatusEntry.ACTIVE.
		compartmentDetails.recordStatus = (
		    (CompartmentStatusEntry) compartment.getLifecycleState()).getCode();
		// The versionNo is returned so that a later write from this screen can pass it on.
		compartmentDetails.versionNo = compartment.getVersionNo();

		// Each place count below is the size of a separate DAO search for this compartment.
		Set<norvora.place.impl.Place> availablePlaces = placeDAO
				.getAvailablePlacesForCompartment(compartment);
		compartmentDetails.availablePlaces = availablePlaces.size();

		Set<norvora.place.impl.Place> outOfUsePlaces = placeDAO
				.getOutOfUsePlacesForCompartment(compartment);
		compartmentDetails.outOfUsePlaces = outOfUsePlaces.size();

		Set<norvora.place.impl.Place> reservedPlaces = placeDAO
				.getReservedPlacesForCompartment(compartment);
		compartmentDetails.reservedPlaces = reservedPlaces.size();

		Set<norvora.place.impl.Place> emergencyPlaces = placeDAO
				.getEmergencyPlacesForCompartment(compartment);
		// The emergency count is reported, but it is not part of designatedCapacity below.
		compartmentDetails.emergencyPlaces = emergencyPlaces.size();

		Set<norvora.place.impl.Place> occupiedPlaces = placeDAO
				.getOccupiedPlacesForCompartment(compartment);
		compartmentDetails.occupiedPlaces = occupiedPlaces.size();
		// Capacity is the sum of available, occupied, out-of-use and reserved places. For example,
		// 5 + 3 + 1 + 2 gives 11, and 4 emergency places would add nothing to it.
		compartmentDetails.designatedCapacity = compartmentDetails.availablePlaces
				+ compartmentDetails.occupiedPlaces
				+ compartmentDetails.outOfUsePlaces
				+ compartmentDetails.reservedPlaces;

		// The characteristics are copied into a new HashSet before the loop, so the list follows
		// hash order and is not sorted by date.
		Set<PlacementCharacteristic> unModifiablePlacementCharacteristicSet = compartment
				.getPlacementCharacteristics();
		Set<PlacementCharacteristic> placementCharacteristicSet = new HashSet<PlacementCharacteristic>();
		placementCharacteristicSet.addAll(unModifiablePlacementCharacteristicSet);

		for (PlacementCharacteristic placementCharacteristic : placementCharacteristicSet) {
			PlacementCharacteristicForList placementCharacteristicForList = new PlacementCharacteristicForList();
			placementCharacteristicForList.characteristicID = (Long) placementCharacteristic
					.getID();
			placementCharacteristicForList.dateCreated = placementCharacteristic
					.getDateRange().start();
			placementCharacteristicForList.dateClosed = placementCharacteristic
					.getDateRange().end();
			// A characteristic's status is read as a RECORDSTATUS entry, while the compartment's
			// own status uses CompartmentStatus.
			placementCharacteristicForList.status = ((RECORDSTATUSEntry) placementCharacteristic
					.getLifecycleState()).getCode();
			placementCharacteristicForList.versionNo = placementCharacteristic
					.getVersionNo();
			// Each row carries the characteristic's ID, dates, status and versionNo, which the row
			// actions need to address it.
			compartmentDetails.placementCharacList.addRef(placementCharacteristicForList);
		}

		// Each place directly under this compartment is checked for a current placement.
		Set<norvora.place.impl.Place> placesUnderCompartment = placeDAO
				.searchPlacesByCompartment(compartment);
		// Rows are collected in a list first so they can be sorted before they are copied to the
		// result.
		List<PlacementDetails> placements = new ArrayList<PlacementDetails>();
		for (norvora.place.impl.Place place : placesUnderCompartment) {

			// Only NORMAL placements whose range covers the current date-time are found. Places
			// with no such placement produce no row.
			Set<norvora.place.impl.Placement> currentPlacement = placementDAO
					.searchPlacementForPlace(place,
							DateTime.getCurrentDateTime(),
							RECORDSTATUSEntry.NORMAL);

			if (!currentPlacement.isEmpty()) {
				// When more than one placement matches, the first one in the set's order is shown.
				norvora.place.impl.Placement placement = currentPlacement
						.iterator().next();
				PlacementDetails placementDetails = new PlacementDetails();
				placementDetails.name = place.getName();
				placementDetails.placeID = (Long) place.getID();
				placementDetails.type = place.getType().getCode();
				placementDetails.versionNo = (place.getVersionNo());
				placementDetails.status = ((PlaceStatusEntry) place
						.getLifecycleState()).getCode();
				placementDetails.placementID = (Long) placement.getID();
				// The client name comes from the placement's client, not from the place.
				placementDetails.clientName = placement.getClient().getName();
				placementDetails.fromDate = placement.getDateTimeRange()
						.start();
				placementDetails.toDate = placement.getDateTimeRange().end();
				placements.add(placementDetails);
			}

		}
		// Orders the rows by place name using String.compareTo, which is case-sensitive. "Room 2"
		// sorts before "Room 10"'s neighbour "Room A", and "Zeta" sorts before "alpha" because
		// uppercase letters come first.
		Collections.sort(placements, new Comparator<PlacementDetails>() {
			@Override
			public int compare(PlacementDetails lhs, PlacementDetails rhs) {

				return lhs.name.compareTo(rhs.name);
			}
		});
		compartmentDetails.placementDetailsList.addAll(placements);

		// Builds the key that selects this compartment's reservations in ACTIVE reservation
		// status.
		CompartmentAndReservationStatusKey compartmentStatuskey = new CompartmentAndReservationStatusKey();
		compartmentStatuskey.compartmentID = compartment.getID();
		compartmentStatuskey.reservationStatus = RESERVATIONSTATUSEntry.ACTIVE
				.getCode();
		// getReservationByCompartment returns the reservations already sorted by place name.
		compartmentDetails.reservationDetails
				.addAll(getReservationByCompartment(compartmentStatuskey));

		// The compartment's subtree is serialized into node-info XML and returned in XMLString.
		compartmentDetails.XMLString = buildCompartmentTree(compartment);
		// The provider facade supplies the page context description, read with the compartment's
		// own provider ID.
		norvora.cpm.facade.intf.Provider provider = ProviderFactory.newInstance();
		ProviderConcernRoleKey concernRolekey = new ProviderConcernRoleKey();
		concernRolekey.providerConcernRoleID = (Long) compartment.getProvider()
				.getID();
		compartmentDetails.pageContextDescription = provider
				.readProviderSummaryDetails(concernRolekey).pageContextDescription;
		return compartmentDetails;
	}

  /**
   * To build Compartment Tree.
   *
   * @param compartment
   */
  protected String buildCompartmentTree(
      norvora.place.impl.Compartment compartment) {
    // The root node-info element, named kTreeName. The node type declarations come first and the
    // node-set follows, and that is the order in which they are added.
    Element mainElement = new Element(kNodeInfo, kNamespace);
    mainElement.setAttribute(kName, kTreeName);
    // call to createNodeTypesXML()
    mainElement.addContent(createNodeTypesXML());
    // The node-set is built from the given compartment, which becomes the root of the displayed
    // tree.
    mainElement.addContent(createCompartmentXML(compartment));
    Document document = new Document(mainElement);
    // Wraps the root element in a JDOM Document and returns it as a string through XMLUtil.
    return XMLUtil.getAsString(document);

  }

  /**
   * To build child nodes
   *
   * @param compartment
   */
  @SuppressWarnings("boxing")
  protected Element createCompartmentXML(
      norvora.place.impl.Compartment compartment) {
    // The node-set holds one root node for the given compartment. Every descendant is nested
    // inside that root node.
    Element nodeSetElement = new Element(kNodeSet, kNamespace);
    String topLevelCompartmentName = compartment.getName();
    // to create the node for the top level compartment
    Element topLevelCompartmentNode = new Element(kNode, kNamespace);
    nodeSetElement.addContent(topLevelCompartmentNode);
    // The node id is the prefix followed by the compartment ID, so compartment 7 gets the id
    // compartmentID-7.
    topLevelCompartmentNode.setAttribute(kID, kIDPrefix + compartment.getID());
    // start-node-id is set to the compartment's name, not to the node id built on the line above.
    nodeSetElement.setAttribute(kStartNode, topLevelCompartmentName);
    // The root uses the top-compartment type, which createNodeTypesXML declares with a view
    // action.
    topLevelCompartmentNode.setAttribute(kType, kTopLevelCompartment);
    // to display the current compartment name in the tree,element title
    Element topLevelCompartmentTitleElement = new Element(kTitle, kNamespace);
    topLevelCompartmentNode.addContent(topLevelCompartmentTitleElement);
    topLevelCompartmentTitleElement.setText(topLevelCompartmentName);

    // the compartment ID as the param, then the child compartment nodes.
    Element compartmentParamValueElement = new Element(kParamValue, kNamespace);
    topLevelCompartmentNode.addContent(compartmentParamValueElement);
    // The param-value carries the compartment ID as text, so the view action receives the ID of
    // the node that was clicked.
    compartmentParamValueElement.setAttribute(kName, kCompartmentID)
        .addContent(((Long) compartment.getID()).toString());
    // Only the immediate children are read here. Deeper levels come from the recursion in
    // createTreeRecursively.
    Set<norvora.place.impl.Compartment> unModifiableChildCompartment = compartment
        .getImmediateChildren();
    Set<norvora.place.impl.Compartment> childCompartments = new HashSet<norvora.place.impl.Compartment>();
    // The children are copied into a new set, and sortSet then turns that set into a list ordered
    // by name.
    childCompartments.addAll(unModifiableChildCompartment);
    List<norvora.place.impl.Compartment> compartmentSortedList = sortSet(childCompartments);
    for (norvora.place.impl.Compartment childCompartment : compartmentSortedList) {
      // Each child's whole subtree is appended under the root node, in name order.
      topLevelCompartmentNode.addContent(createTreeRecursively(childCompartment));
    }
    return nodeSetElement;
  }

  /**
   * To create tree recursively.
   *
   * @param compartment
   */
  @SuppressWarnings("boxing")
  protected Element createTreeRecursively(
      norvora.place.impl.Compartment compartment) {

    // Builds one compartment node of the descendant type, with its title and its param-value. It
    // then recurses into the sorted children, and the recursion ends at compartments that have no
    // immediate children.
    String compartmentName = compartment.getName();
    Element compartmentNode = new Element(kNode, kNamespace);
    // The id is formed the same way as the root's, the prefix followed by the compartment ID.
    compartmentNode.setAttribute(kID, kIDPrefix + compartment.getID());
    // Every node below the root is given the compartment type.
    compartmentNode.setAttribute(kType, kCompartment);

    // title
    Element compartmentTitleElement = new Element(kTitle, kNamespace);
    compartmentNode.addContent(compartmentTitleElement);
    compartmentTitleElement.setText(compartmentName);

    // params
    Element compartmentParam = new Element(kParamValue, kNamespace);
    compartmentNode.addContent(compartmentParam);
    // The same compartmentID param-value as on the root, so the declared view action works on any
    // node.
    compartmentParam.setAttribute(kName, kCompartmentID)
        .addContent(((Long) compartment.getID()).toString());


    Set<norvora.place.impl.Compartment> unModifiableChildCompartments = compartment
        .getImmediateChildren();
    Set<norvora.place.impl.Compartment> childCompartments = new HashSet<norvora.place.impl.Compartment>();
    childCompartments.addAll(unModifiableChildCompartments);
    // The children are sorted by name at every level, so siblings show in the same order as at the
    // root.
    List<norvora.place.impl.Compartment> compartmentSortedList = sortSet(childCompartments);
    for (norvora.place.impl.Compartment childCompartment : compartmentSortedList) {
      // A depth-first call. Each child's returned element, together with everything below it,
      // becomes a child of this node.
      compartmentNode.addContent(createTreeRecursively(childCompartment));
    }


    // Returns this node for the caller to append to its parent node.
    return compartmentNode;
  }

  /**
   * To sort the compartments.
   *
   * @param compartments
   */
  protected List<norvora.place.impl.Compartment> sortSet(
      Set<norvora.place.impl.Compartment> compartments) {
    // Copies the set into an ArrayList, because a Set cannot be sorted in place.
    List<norvora.place.impl.Compartment> compList = new ArrayList<norvora.place.impl.Compartment>(
        compartments);
    // Sorts by compartment name with case-sensitive String.compareTo. Collections.sort is stable,
    // so two children with equal names keep the order they had in the set.
    Collections.sort(compList, new Comparator<norvora.place.impl.Compartment>() {

      @Override
      public int compare(norvora.place.impl.Compartment lhs,
		  norvora.place.impl.Compartment rhs) {
        return (lhs.getName().compareTo(rhs.getName()));
      }
    });
    return compList;
  }

  /**
   * To create the node types XML.
   */
  protected static Element createNodeTypesXML() {
    // Declares the two node types used in the tree, top-compartment and compartment. Both are
    // given the same default view action, keyed by compartmentID.
    Element nodeTypesElement = new Element(kNodeTypes, kNamespace);
    // node-type-1
    Element nodeTypeElement = new Element(kNodeType, kNamespace);
    nodeTypesElement.addContent(nodeTypeElement);
    // The first declaration is for the root node, whose type was set in createCompartmentXML.
    nodeTypeElement.setAttribute(kName, kTopLevelCompartment);
    Element actionsElement = new Element(kActions, kNamespace);
    nodeTypeElement.addContent(actionsElement);
    // Makes view the action that runs by default when a node of this type is chosen.
    actionsElement.setAttribute(kDefault, kView);
    Element actionElement = new Element(kAction, kNamespace);
    actionsElement.addContent(actionElement);
    actionElement.setAttribute(kName, kView);
    Element paramElement = new Element(kKey, kNamespace);
    actionElement.addContent(paramElement);
    // The key name matches the param-value name on each node, which is how the action receives the
    // compartment ID.
    paramElement.setAttribute(kName, kCompartmentID);

    // The element variables are reused for the second declaration, for the compartment type given
    // to every descendant node.
    nodeTypeElement = new Element(kNodeType, kNamespace);
    nodeTypesElement.addContent(nodeTypeElement);
    nodeTypeElement.setAttribute(kName, kCompartment);
    actionsElement = new Element(kActions, kNamespace);
    nodeTypeElement.addContent(actionsElement);
    actionsElement.setAttribute(kDefault, kView);
    actionElement = new Element(kAction, kNamespace);
    actionsElement.addContent(actionElement);
    actionElement.setAttribute(kName, kView);
    paramElement = new Element(kKey, kNamespace);
    actionElement.addContent(paramElement);
    paramElement.setAttribute(kName, kCompartmentID);
    // Returns both declarations under one node-types element. Static, so no instance state is
    // involved.
    return nodeTypesElement;
  }

  /**
   * Cancels a compartment after three checks. All the errors are recorded first and raised
   * together by failIfErrorsExist before cancel runs.
   */
  @Override
  public void deleteCompartment(CompartmentKeyAndVersion key)
      throws AppException, InformationalException {
    // Loads the compartment to cancel by its ID.
    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(key.compartmentID);

    // A compartment without a parent is the top of its hierarchy and cannot be cancelled.
    if (compartment.getParentCompartment() == null) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_CANNOT_DELETE_AS_ITS_HIGHEST_IN_HIERARCHY_OF_COMPARTMENTS(compartment.getName()),
          "b", 0);
    }
    // Cancelling a compartment that is already canceled records an error that names its status
    // identifier.
    if (((CompartmentStatusEntry) compartment.getLifecycleState()).equals(CompartmentStatusEntry.CANCELED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_ALREADY_CANCELLED(((CompartmentStatusEntry) compartment.getLifecycleState())
              .getCodeTableItemIdentifier()), "b", 1);
    }
    // Placements that are active right now, in this compartment or in the compartments found
    // through getChildCompartmentIDs, block the cancel.
    if ((0 != retrievePlacementsMadeInCompartment(compartment,
        DateTime.getCurrentDateTime()).size())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_WITH_ACTIVE_PLACEMENT_CANNOT_BE_DELETED(),
          "b", 0);
    }
    // Throws if any of the three checks above recorded an error, so cancel is reached only when
    // all three pass.
    ValidationHelper.failIfErrorsExist();
    // Cancels with the caller's versionNo.
    compartment.cancel(key.versionNo);

  }

  /**
   * To check if any placement has been made under the given compartment.
   *
   */
  @Deprecated
  protected Set<norvora.place.impl.Placement> checkIfPlacementsMadeInCompartment(
      norvora.place.impl.Compartment compartment, DateTime dateTime) {
    // Collects the placements that are active at dateTime in the places occupied in this
    // compartment and in the compartments returned by getChildren. It works like
    // retrievePlacementsMadeInCompartment but reads the children through the entity, not through
    // their IDs.
    Set<norvora.place.impl.Compartment> unModifiableChildCompartments = compartment
        .getChildren();
    Set<norvora.place.impl.Compartment> childCompartments = new HashSet<norvora.place.impl.Compartment>();
    childCompartments.addAll(unModifiableChildCompartments);
    Set<norvora.place.impl.Place> occupiedPlaces = new HashSet<norvora.place.impl.Place>();
    Set<norvora.place.impl.Placement> placements = new HashSet<norvora.place.impl.Placement>();
    // The compartment itself is added to the copied set, so its own places are searched together
    // with its children's.
    childCompartments.add(compartment);

    // The occupied places are gathered into one HashSet, so a place found twice is searched only
    // once below.
    for (norvora.place.impl.Compartment childCompartment : childCompartments) {
      occupiedPlaces.addAll(placeDAO.searchOccupiedPlacesForCompartment(
          childCompartment, dateTime));
    }
    // For each occupied place, its NORMAL placements at dateTime are added. The set removes any
    // duplicates.
    for (norvora.place.impl.Place place : occupiedPlaces) {
      placements.addAll(placementDAO.searchPlacementForPlace(place, dateTime,
          RECORDSTATUSEntry.NORMAL));
    }

    return placements;

  }

  /**
   * To reterive the placements made under the given compartment.
   *
   */

  protected Set<norvora.place.impl.Placement> retrievePlacementsMadeInCompartment(
      norvora.place.impl.Compartment compartment, DateTime dateTime)
      throws AppException, InformationalException {
    // Returns the NORMAL placements at dateTime in the occupied places of the compartment and of
    // every compartment whose ID getChildCompartmentIDs returns. An empty set means no placement
    // was found.
    Set<norvora.place.impl.Place> occupiedPlaces = new HashSet<norvora.place.impl.Place>();
    Set<norvora.place.impl.Placement> placements = new HashSet<norvora.place.impl.Placement>();
    CompartmentKey compartmentKey = new CompartmentKey();

    compartmentKey.compartmentID = (Long) compartment.getID();
    // Reads the IDs of the compartments below this one through the DAO.
    CompartmentKeyList childCompartmentIDs = compartmentDAO
        .getChildCompartmentIDs(compartmentKey);

    // Adds the compartment's own key to the returned list, so its own places are searched as well.
    childCompartmentIDs.dtls.add(compartmentKey);

    // Each ID is loaded as an entity, because the place search takes a compartment object.
    for (CompartmentKey childCompartmentID : childCompartmentIDs.dtls) {

      norvora.place.impl.Compartment childCompartment = (norvora.place.impl.Compartment) compartmentDAO
          .get(childCompartmentID.compartmentID);

      // The occupied-place search is run as of dateTime, so closeCompartment can test a future
      // closing date.
      occupiedPlaces.addAll(placeDAO.searchOccupiedPlacesForCompartment(
          childCompartment, dateTime));
    }
    // Placements are read per place. A place with two matching placements adds both of them.
    for (norvora.place.impl.Place place : occupiedPlaces) {
      placements.addAll(placementDAO.searchPlacementForPlace(place, dateTime,
          RECORDSTATUSEntry.NORMAL));
    }

    return placements;

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.cpm.facade.base.Compartment#closeCompartment(norvora.cpm.facade.struct
   * .CloseCompartmentDetails)
   */
  @Override
  public void closeCompartment(CloseCompartmentDetails closeCompartmentDetails)
      throws AppException, InformationalException {

    // Validates a closing date against the compartment, its current placements and its
    // reservations, then closes it with the caller's versionNo and date.
    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(closeCompartmentDetails.compartmentID);
    // The top compartment, the one without a parent, cannot be closed.
    if (null == compartment.getParentCompartment()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_CANNOT_CLOSE_AS_ITS_HIGHEST_IN_HIERARCHY_OF_COMPARTMENTS(compartment.getName()),
          "b", 0);

    }
    // A zero closing date records the missing-date error.
    if (closeCompartmentDetails.dateClosed.isZero()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_FV_CLOSE_WITHOUT_CLOSED_DATE(),
          "b", 0);
    }
    // A compartment that is already closed records an error that carries its status identifier.
    if (((CompartmentStatusEntry) compartment.getLifecycleState()).equals(CompartmentStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_ALREADY_CANCELLED(((CompartmentStatusEntry) compartment.getLifecycleState())
              .getCodeTableItemIdentifier()), "b", 0);
    }
    // A canceled compartment records an error that carries its status identifier as well.
    if (((CompartmentStatusEntry) compartment.getLifecycleState()).equals(CompartmentStatusEntry.CANCELED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_ALREADY_CANCELLED(((CompartmentStatusEntry) compartment.getLifecycleState())
              .getCodeTableItemIdentifier()), "b", 2);
    }
    // Only a date that was given is compared. For example, a compartment created on a given day
    // cannot be closed on the day before it.
    if (!closeCompartmentDetails.dateClosed.isZero() &&
        closeCompartmentDetails.dateClosed.before(compartment.getDateRange()
            .start())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XFV_DATE_CLOSED_MUST_NOT_BE_EARLIER_THAN_CREATED_DATE(closeCompartmentDetails.dateClosed,
              compartment.getDateRange().start()), "b", 0);
    }

    // The closing date is turned into a date-time in the server time zone. Placements active at
    // that moment, in this compartment and in those returned by getChildCompartmentIDs, are
    // checked.
    Set<norvora.place.impl.Placement> placements = retrievePlacementsMadeInCompartment(
        compartment, Date.getTimeZoneAdjustedDateTime(
            closeCompartmentDetails.dateClosed,
            TransactionInfo.getServerTimeZone()));

    if ((0 != placements.size())) {

      // Place names are split by whether the placement is open-ended. The counters i and j put a
      // comma only between names, which gives "Room 1,Room 2" with no trailing comma.
      StringBuffer toDateEmpty = new StringBuffer();
      StringBuffer notEmpty = new StringBuffer();
      int i = 0, j = 0;

      for (norvora.place.impl.Placement placement : placements) {
        // An open-ended placement, one whose end isZero, goes to the first list, which blocks
        // closing.
        if (placement.getDateTimeRange().end().isZero()) {
          if (i != 0) {
            toDateEmpty.append(",");
          }
          i++;
          toDateEmpty.append(((placement).getPlace()).getName());

        } else {
          if (j != 0) {
            notEmpty.append(",");
          }
          j++;
          notEmpty.append(((placement).getPlace()).getName());
        }

      }
      // One error lists every place with an open-ended placement.
      if (toDateEmpty.length() != 0) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_WITH_ACTIVE_PLACEMENT_CANNOT_BE_CLOSED(toDateEmpty.toString()),
            "b", 0);
      }
      // Placements with an end date after the closing moment record two errors. One compares the
      // date with the compartment name, and one lists the places.
      if (notEmpty.length() != 0) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XFV_DATE_CLOSED_MUST_NOT_BE_LATER_THAN_TO_DATE(closeCompartmentDetails.dateClosed,
                compartment.getName()), "b", 0);
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_WITH_ACTIVE_PLACEMENT_TODATE_LATER_CANNOT_BE_CLOSED(notEmpty.toString()),
            "b", 0);
      }
    }
    // when reservation exists for any of the place in Compartment and
    // Reservation date is less than Closed Date, compartment wont be
    // closed
    Set<norvora.place.impl.Place> places = getReservationsByCompartmentAndDate(
        compartment, closeCompartmentDetails.dateClosed);

    // Only places that have a reservation at the closing date are examined here.
    if (0 != places.size()) {
      StringBuffer toDateEmpty = new StringBuffer();
      StringBuffer notEmpty = new StringBuffer();
      for (norvora.place.impl.Place reservedplace : places) {
        // A place's reservations are listed as of the current system date-time, not as of the
        // closing date.
        List<Reservation> reservationsPlace = reservationDAO
            .searchReservationByPlaceAndDateTime(reservedplace,
                TransactionInfo.getSystemDateTime());

        // Records whether the place has any open-ended reservation and whether it has any
        // reservation with an end date.
        boolean reservationWithEndDate = false, reservationWithOutEndDate = false;
        for (Reservation reservation : reservationsPlace) {
          if ((reservation).getDateTimeRange().end().isZero()) {
        	reservationWithOutEndDate = true;  
          }
          else {
        	reservationWithEndDate = true;
          }         
        }
        // A place that has any open-ended reservation is listed only in the open-ended list, even
        // if it also has reservations with an end date.
        if(reservationWithOutEndDate){
        	toDateEmpty.append(reservedplace.getName());
            toDateEmpty.append(",");   
        }
        else if(reservationWithEndDate){
        	notEmpty.append(reservedplace.getName());
            notEmpty.append(",");
        }       
      }

      // A comma is added after every name, and substring then removes the last one. "Bed A,Bed B,"
      // becomes "Bed A,Bed B".
      if (toDateEmpty.length() != 0) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_WITH_ACTIVE_RESERVATION_CANNOT_BE_CLOSED((toDateEmpty.substring(0,
                toDateEmpty.length() - 1))), "b", 0);
      }
      // Places whose reservations all have end dates record two errors, each with the trimmed list
      // of names.
      if (notEmpty.length() != 0) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_DATE_CLOSED_MUST_BE_GREATER_THAN_RESERVATION_TO_DATE(closeCompartmentDetails.dateClosed,
                notEmpty.substring(0, notEmpty.length() - 1)), "b", 0);
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            COMPARTMENTExceptionCreator.ERR_COMPARTMENT_XRV_WITH_ACTIVE_RESERVATION_TODATE_LATER_THAN_CLOSED_DATE_CANNOT_BE_CLOSED((notEmpty.substring(0,
                notEmpty.length() - 1))), "b", 0);
      }
    }

    // Closes the compartment with the caller's versionNo and date after all the checks above.
    compartment.close(closeCompartmentDetails.versionNo,
        closeCompartmentDetails.dateClosed);

  }

  @Override
  public ViewPlacementCharacteristicDetails viewCompartmentCharacteristic(
      PlacementCharacteristicKey key) throws AppException,
      InformationalException {
    // Loads the characteristic and gathers its fields and its four coded child lists into a view
    // struct.
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.characteristicID);
    ViewPlacementCharacteristicDetails placementCharacteristicDetails = new ViewPlacementCharacteristicDetails();
    
    // Both indicator flags come from configuration and default to false when they are not set.
    placementCharacteristicDetails.ethnicityIndicatorOpt = Configuration.getBooleanProperty(
       EnvVars.ENV_ETHNICITY_INDICATOR, false);
    placementCharacteristicDetails.religionIndicatorOpt = Configuration.getBooleanProperty(
        EnvVars.ENV_RELIGION_INDICATOR, false);
    
    // Fills placementCharDetails, including the same-service and same-gender sentinel translation.
    getPlacementCharacteristicFields(placementCharacteristic,
        placementCharacteristicDetails);

    // Language, ethnicity and gang rows are searched by the characteristic entity. Religion rows
    // are searched by the key.
    Set<LanguageCharacteristic> languageList = languageCharacteristicDAO
        .searchLanguageByCharacteristic(placementCharacteristic);

    for (LanguageCharacteristic language : languageList) {
      placementCharacteristicDetails.languageCharList
          .addRef(getLanguageCharacteristicFieldsForList(language));
    }

    // Each ethnicity row keeps its own ID and versionNo, which removeEthnicityCharacteristic
    // needs.
    Set<EthnicityCharacteristic> ethnicityList = ethnicityCharacteristicDAO
        .searchEthinicityByCharacteristic(placementCharacteristic);

    for (EthnicityCharacteristic ethnicity : ethnicityList) {
      placementCharacteristicDetails.ethnicityCharList
          .addRef(getEthnicityCharacteristicFieldsForList(ethnicity));
    }

    Set<GangAffiliationCharacteristic> gangAffiliationList = gangAffiliationCharacteristicDAO
        .searchGangAffiliationByCharacteristic(placementCharacteristic);

    for (GangAffiliationCharacteristic gangAffiliation : gangAffiliationList) {
      placementCharacteristicDetails.gangAffiliationCharList
          .addRef(getGangAffiliationCharacteristicFieldsForList(gangAffiliation));
    }

    // Religion rows are found through the PlacementCharacteristicKey, not through the loaded
    // entity.
    Set<ReligionCharacteristic> religionList = religionCharacteristicDAO
        .searchReligionByCharacteristic(key);

    for (ReligionCharacteristic religionAffiliation : religionList) {
      placementCharacteristicDetails.religionCharList
          .addRef(getReligionCharacteristicFieldsForList(religionAffiliation));
    }

    return placementCharacteristicDetails;
  }

  /**
   * Moves places, given by tab-separated IDs, into this compartment. It checks name clashes, type
   * and status first, and moves the places only when type and status all pass.
   */
  @Override
  public void addExistingPlace(CompartmentKey compartmentKey,
      PlaceIDTabList placeIDList) throws AppException,
      InformationalException {
    // Splits the tab-separated ID text, so "101\t102" gives the two IDs 101 and 102.
    StringList placesList = StringUtil.delimitedText2StringList(
        placeIDList.placeIDTabList, '\t');

    // An empty selection records an error, and the loops below then do nothing.
    if (placesList.size() == 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_ALTEAST_ONE_PLACE_MUST_BE_SELECTED(),
          "b", 0);
    }

    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(compartmentKey.compartmentID);
    // Collects the compartment's places that are not closed at the current date.
    Set<norvora.place.impl.Place> places = placeDAO.searchByNotClosedPlacesForCompartmentAtCurrentDate(compartment);
    HashMap<String, String> map = new HashMap<String, String>();
    for( final Iterator<norvora.place.impl.Place> placeIterator = places.iterator(); placeIterator.hasNext();) {
      final norvora.place.impl.Place place = placeIterator.next();
     // Only DESIGNATED places go into the map, keyed by their uppercased name. That makes the
     // clash check below ignore case, so "Cot A" clashes with "COT A".
     if (PlaceType.DESIGNATED.equals((place.getType()).getCode())){ 
      map.put(place.getName().toUpperCase(), place.getName().toUpperCase());
     }
    }
    // Each of these three strings collects the names of the selected places that fail one rule.
    String placeName = "";
    String placeClosed = "";
    String placeDeleted = "";
    // Each selected ID is loaded. Long.valueOf throws on text that is not a number.
    for (int i = 0; i < placesList.size(); i++) {
      String placeID = placesList.item(i);
      norvora.place.impl.Place place = (norvora.place.impl.Place) placeDAO.get(Long.valueOf(placeID));
     
      // A selected place whose name matches a designated place already in the compartment records
      // an error. This error does not stop the move loop further down.
      if (map.containsKey(place.getName().toUpperCase())) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            PLACEExceptionCreator.ERR_PLACE_XRV_NAME_ALREADY_EXIST(place.getName()),
            "b", 0);
      }
      
      // A selected place that is not DESIGNATED is listed with a trailing comma, for example "Cot
      // 1,Cot 2,".
      if (!place.getType().equals(PlaceTypeEntry.DESIGNATED)) {
        placeName = placeName + place.getName() + ",";
      }
      // Canceled places are collected for the already-deleted error.
      if (((PlaceStatusEntry)(place.getLifecycleState())).equals(PlaceStatusEntry.CANCELED)) {
        placeDeleted = placeDeleted + place.getName() + "";
      }
      // Closed places are collected for the already-closed error.
      if (((PlaceStatusEntry)(place.getLifecycleState())).equals(PlaceStatusEntry.CLOSED)) {
        placeClosed = placeClosed + place.getName() + "";
      }
    }

    // trim only removes spaces at the ends, so any collected name makes the string non-empty.
    if (placeName.trim().length() > 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEExceptionCreator.ERR_PLACE_XRV_DESIGNATED_TYPE_CANNOT_BE_ADDED_TO_COMPARTMENT(placeName),
          "b", 0);
    }
    if (placeDeleted.trim().length() > 0) {
      ValidationManagerFactory
          .getManager().addValidationHelperExceptionWithLookup(
              PLACEExceptionCreator
                  .ERR_PLACE_XRV_ALREADY_DELETED_CANNOT_BE_ADDED_TO_COMPARTMENT(placeDeleted),
              "b", 0);
    }
    if (placeClosed.trim().length() > 0) {
      ValidationManagerFactory
          .getManager().addValidationHelperExceptionWithLookup(
              PLACEExceptionCreator
                  .ERR_PLACE_XRV_ALREADY_CLOSED_CANNOT_BE_ADDED_TO_COMPARTMENT(placeClosed),
              "b", 0);
    }
    // The move happens only when no selected place failed the type or status rule. A name clash
    // alone does not prevent it.
    if ((placeName.trim().length() == 0) && (placeDeleted.trim().length() == 0)
        && (placeClosed.trim().length() == 0)) {
      for (int i = 0; i < placesList.size(); i++) {
        String placeID = placesList.item(i);
        // Each place is loaded again by its ID before it is modified.
        norvora.place.impl.Place place = (norvora.place.impl.Place) placeDAO
            .get(Long.valueOf(placeID));
        // Moves the place by pointing it at the target compartment.
        place.setCompartment(compartment);
        // Writes the place with its current versionNo, which was just read from the loaded entity.
        place.modify(place.getVersionNo());
      }
    }
    // Raises every recorded error, including name clashes, after any moves above.
    ValidationHelper.failIfErrorsExist();
  }

  /*
   * *
   * To calculate the placement details from the Placement Characteristic.
   */
  protected void getPlacementCharacteristicFields(
      PlacementCharacteristic placement,
      ViewPlacementCharacteristicDetails placementCharacteristicDetails)
      throws DatabaseException, AppRuntimeException, AppException,
      InformationalException {
    // Copies the characteristic into a PlacementCharacteristicDtls, and puts the display fields
    // for service and gender on a PlacementCharacteristicDetails.
    PlacementCharacteristicDtls characteristicDtls = new PlacementCharacteristicDtls();

    characteristicDtls.characteristicID = (Long) placement.getID();
    // The compartment ID comes from the characteristic's own compartment.
    characteristicDtls.compartmentID = (Long) placement.getCompartment()
        .getID();
    characteristicDtls.startDate = placement.getDateRange().start();
    characteristicDtls.endDate = placement.getDateRange().end();
    characteristicDtls.maximumAge = placement.getMaximumAge();
    characteristicDtls.minimumAge = placement.getMinimumAge();
    characteristicDtls.sameEthinicityType = placement.isSameEthinicityType();
    characteristicDtls.sameServiceType = placement.isSameServiceType();
    characteristicDtls.sameGangType = placement.isSameGangType();
    characteristicDtls.sameLanguageType = placement.isSameLanguageType();
    characteristicDtls.sameReligionType = placement.isSameReligionType();
    characteristicDtls.recordStatus = ((RECORDSTATUSEntry) placement
        .getLifecycleState()).getCode();
    characteristicDtls.versionNo = placement.getVersionNo();
    // Both the date range and the date-time range are copied, so callers can use either one.
    characteristicDtls.startDateTime = placement.getDateTimeRange().start();
    characteristicDtls.endDateTime = placement.getDateTimeRange().end();

    PlacementCharacteristicDetails details = new PlacementCharacteristicDetails();
    // With same-service set, the service name becomes the localized same-service text, and the
    // offering ID becomes the sentinel that add and update read back as that flag.
    if (placement.isSameServiceType()) {
      details.serviceName = kSameServiceOnly;
      characteristicDtls.providerOfferingID = kProviderOfferingIDMagicNumber;

    } else if (placement.getProviderOffering() != null) {
      details.serviceName = placement.getProviderOffering().getServiceOffering()
          .getName();
      characteristicDtls.providerOfferingID = (Long) placement
          .getProviderOffering().getID();
    }
    // With same-gender set, the gender code becomes kSame and the description becomes the
    // localized same-gender text. genderType in the details is left unset.
    if (placement.isSameGenderType()) {
      details.genderTypeDescription = kSameGenderOnly;
      details.genderTypeCode = kSame;
    } else {
      // The description is the code table text for the entity's gender code, and the code itself
      // fills both genderTypeCode and genderType.
      details.genderTypeDescription = CodeTable
          .getOneItem(placement.getGenderType().getTableName(), placement
              .getGenderType().getCode());
      details.genderTypeCode = placement.getGenderType().getCode();
      characteristicDtls.genderType = placement.getGenderType().getCode();
    }
    // The characteristic details are attached inside the display struct, and the result is read
    // through placementCharDetails.
    placementCharacteristicDetails.placementCharDetails = details;
    placementCharacteristicDetails.placementCharDetails.placementCharacteristic = characteristicDtls;
  }

  /* delete the compartment characteristics. */
  @Override
  public void deleteCompartmentCharacteristic(CharacteristicIDVersionDetails key)
      throws AppException, InformationalException {
    // Cancels a characteristic with the caller's versionNo. No status or overlap checks are made
    // here.
    PlacementCharacteristic placement = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.characteristicID);
    placement.cancel(key.versionNo);
  }

  /**
   * To get language characteristics.
   *
   * @param language
   */
  protected LanguageCharacteristicDtls getLanguageCharacteristicFieldsForList(
      LanguageCharacteristic language) {
    // Maps a language row to its ID, its language code and its versionNo, for list display and for
    // later removal.
    LanguageCharacteristicDtls characteristicDtls = new LanguageCharacteristicDtls();
    characteristicDtls.languageCharacteristicID = (Long) language.getID();
    characteristicDtls.language = language.getLanguage().getCode();
    characteristicDtls.versionNo = language.getVersionNo();
    return characteristicDtls;
  }

  /**
   * To get religion characteristic.
   *
   * @param religion
   */
  protected ReligionCharacteristicDtls getReligionCharacteristicFieldsForList(
      ReligionCharacteristic religion) {
    // Maps a religion row to its ID, its religion code and its versionNo.
    ReligionCharacteristicDtls characteristicDtls = new ReligionCharacteristicDtls();
    characteristicDtls.religionCharacteristicID = (Long) religion.getID();
    characteristicDtls.religion = religion.getReligion().getCode();
    characteristicDtls.versionNo = religion.getVersionNo();
    return characteristicDtls;
  }

  /**
   * To get gang affiliation characteristics.
   *
   * @param gangAffiliation
   */
  protected GangAffiliationCharacteristicDtls getGangAffiliationCharacteristicFieldsForList(
      GangAffiliationCharacteristic gangAffiliation) {
    // Maps a gang affiliation row to its ID, its code and its versionNo.
    GangAffiliationCharacteristicDtls characteristicDtls = new GangAffiliationCharacteristicDtls();
    characteristicDtls.gangAffiliationID = (Long) gangAffiliation.getID();
    characteristicDtls.gangAffiliation = gangAffiliation.getGangAffiliation()
        .getCode();
    characteristicDtls.versionNo = gangAffiliation.getVersionNo();
    return characteristicDtls;
  }

  /**
   * To get ethnicity characteristics.
   *
   * @param ethnicity
   */
  protected EthnicityCharacteristicDtls getEthnicityCharacteristicFieldsForList(
      EthnicityCharacteristic ethnicity) {
    // Maps an ethnicity row to its ID, its ethnicity code and its versionNo.
    EthnicityCharacteristicDtls characteristicDtls = new EthnicityCharacteristicDtls();
    characteristicDtls.ethnicityCharacteristicID = (Long) ethnicity.getID();
    characteristicDtls.ethnicity = ethnicity.getEthnicity().getCode();
    characteristicDtls.versionNo = ethnicity.getVersionNo();
    return characteristicDtls;
  }

  /**
   * To sort the characteristics by date range.
   *
   * @param compartmentCharacteristics
   */
  protected List<PlacementCharacteristic> sortCharacteristicsSet(
      Set<PlacementCharacteristic> compartmentCharacteristics) {
    // Copies the set into a list so that it can be sorted.
    List<PlacementCharacteristic> compCharsList = new ArrayList<PlacementCharacteristic>(
        compartmentCharacteristics);
    Collections.sort(compCharsList,
        new Comparator<PlacementCharacteristic>() {

          @Override
          public int compare(PlacementCharacteristic lhs,
              PlacementCharacteristic rhs) {
            // Orders the characteristics by DateRange.compareTo, so the overlap checks in add and
            // update run, and record their errors, in that order.
            return (lhs.getDateRange().compareTo(rhs.getDateRange()));
          }
        });

    return compCharsList;
  }

  /**
   * To throw validation error.
   *
   * @param PlacementCharacteristicDetails
   */
  protected void validateCharacteristics(PlacementCharacteristicDetails key) {

    // Records errors for negative ages and for a minimum above the maximum. It also checks that a
    // chosen provider offering is APPROVED. It only records errors and does not throw.
    if (key.placementCharacteristic.maximumAge < 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_FV_MAXIMUM_AGE_MUST_NOT_BE_LESS_THAN_ZERO(
              key.placementCharacteristic.maximumAge, 0),
          "b", 0);

    }

    // Each age is checked against zero on its own, so -1 for both records two errors.
    if (key.placementCharacteristic.minimumAge < 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_FV_MINIMUM_AGE_MUST_NOT_BE_LESS_THAN_ZERO(
              key.placementCharacteristic.minimumAge, 0),
          "b", 0);

    }
    
    // An equal minimum and maximum pass. A minimum of 12 with a maximum of 10 records the error.
    if (key.placementCharacteristic.minimumAge > key.placementCharacteristic.maximumAge) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XRV_MINIMUM_AGE_MUST_BE_LESS_THAN_MAXIMUM_AGE(
              key.placementCharacteristic.minimumAge,key.placementCharacteristic.maximumAge),
          "b", 0);

    }

    norvora.providerservice.impl.ProviderOffering providerOffering = null;
    // An offering ID of 0 means no offering, and the sentinel means same service only. Neither of
    // them is looked up.
    if ((key.placementCharacteristic.providerOfferingID != 0)
        && (key.placementCharacteristic.providerOfferingID != kProviderOfferingIDMagicNumber)) {
      providerOffering = (norvora.providerservice.impl.ProviderOffering) providerOfferingDAO
          .get(key.placementCharacteristic.providerOfferingID);
      // Any real offering must be APPROVED. The error names the service offering.
      if (!((ProviderOfferingStatusEntry) providerOffering
          .getLifecycleState()).equals(ProviderOfferingStatusEntry.APPROVED)) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XRV_CAN_SELECT_ONLY_ACTIVE_SERVICE_OFFERING(providerOffering
                .getServiceOffering().getName()),
            "b", 0);

      }
    }

  }

  /**
   * To use date range method and display the validation message.
   *
   * @param DateRange
   *          existingChar,DateRange newChar
   */
  protected void valideCharacteristicsStartDateEndDate(DateRange existingChar,
      DateRange newChar) {
    // Records one error when the new range overlaps an existing one. The message depends on
    // whether the existing range is open-ended.
    if (existingChar.overlapsWith(newChar)) {
      // For an existing range with a zero end, only its start is reported.
      if (existingChar.end().isZero()) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            PLACEMENTCHARACTERISTICExceptionCreator
                .ERR_PLACEMENT_XRV_ANOTHER_CHARACTERISTIC_ALREADY_EXIST_FOR_COMPARTMENT_WITHOUT_END_DATE(existingChar.start()),
            "b", 0);

      } else {

        // For an existing range with an end, both its start and its end go into the message.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            PLACEMENTCHARACTERISTICExceptionCreator
                .ERR_PLACEMENT_XRV_ANOTHER_CHARACTERISTIC_ALREADY_EXIST_FOR_COMPARTMENT_AT_SAME_TIME_PERIOD(
                    existingChar.start(), existingChar.end()),
            "b", 0);

      }
    }
  }

  /**
   * To check that the overlapping placements in the compartment match the
   * selected same service, language, ethnicity and gender characteristics.
   *
   * @param PlacementCharacteristicDetails
   *          key
   */

  protected void validatePlacement(PlacementCharacteristicDetails key)
      throws AppException, InformationalException {

    // Compares each pair of placements that overlap the entered dates in the compartment, and
    // records an error for each pair that breaks a chosen same-service, same-language,
    // same-ethnicity or same-gender rule.
    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(key.placementCharacteristic.compartmentID);
    // The entered dates are turned into a date-time range in getOverlappingPlacements.
    DateRange enteredDateRange = new DateRange(
        key.placementCharacteristic.startDate,
        key.placementCharacteristic.endDate);
    List<norvora.place.impl.Placement> placementList = getOverlappingPlacements(
        compartment, enteredDateRange);

    // Every unordered pair is visited once. For 3 placements the pairs are (0,1), (0,2) and (1,2),
    // so the last placement appears only as the second of a pair.
    for (int i = 0; i < placementList.size() - 1; i++) {
      norvora.place.impl.Placement thisPlacement = placementList.get(i);
      CaseParticipantRoleKey thisCaseParticipantRoleKey = new CaseParticipantRoleKey();
      // The person is reached through the case participant role. The role's participantRoleID is
      // used as the person's ID.
      thisCaseParticipantRoleKey.caseParticipantRoleID = thisPlacement
          .getCaseParticipantRoleID();
      CaseParticipantRole thisCaseParticipantRole = CaseParticipantRoleFactory
          .newInstance();
      CaseParticipantRoleDtls thisCaseParticipantRoleDtls = thisCaseParticipantRole
          .read(thisCaseParticipantRoleKey);
      Person thisPerson = (Person) personDAO
          .get(thisCaseParticipantRoleDtls.participantRoleID);

      // For each pair, the inner loop starts after i, so a placement is never compared with
      // itself.
      for (int j = (i + 1); j <= (placementList.size() - 1); j++) {

        norvora.place.impl.Placement nextPlacement = placementList.get(j);

        // The sentinel offering ID means same service only, so every pair must share the same
        // provider offering ID.
        if (key.placementCharacteristic.providerOfferingID == kProviderOfferingIDMagicNumber) {
          if (!((Long) thisPlacement.getProviderOffering().getID()).equals(nextPlacement.getProviderOffering()
              .getID())) {

            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                PLACEMENTCHARACTERISTICExceptionCreator
                    .ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_SERVICE_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_SERVICE(),
                "b", 0);

          }
        }

        // The second person is read in the same way as the first, once for every pair.
        CaseParticipantRoleKey nextCaseParticipantRoleKey = new CaseParticipantRoleKey();
        nextCaseParticipantRoleKey.caseParticipantRoleID = nextPlacement
            .getCaseParticipantRoleID();

        CaseParticipantRole nextCaseParticipantRole = CaseParticipantRoleFactory
            .newInstance();
        CaseParticipantRoleDtls nextCaseParticipantRoleDtls = nextCaseParticipantRole
            .read(nextCaseParticipantRoleKey);
        Person nextPerson = (Person) personDAO
            .get(nextCaseParticipantRoleDtls.participantRoleID);

        // Compare the preferred languages only if preferred language of this
        // person is specified
        if (key.placementCharacteristic.sameLanguageType) {

          // Only the first person's NOT_SPECIFIED language skips the check. A first person with a
          // language and a second person marked NOT_SPECIFIED still count as different.
          if (!((thisPerson.getPreferredLanguage()).equals(LANGUAGEEntry.NOT_SPECIFIED)) &&
              !(thisPerson.getPreferredLanguage()).equals(nextPerson.getPreferredLanguage())) {

            ValidationManagerFactory
                .getManager().addValidationHelperExceptionWithLookup(
                    PLACEMENTCHARACTERISTICExceptionCreator
                        .ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_LANGUAGE_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_LANGUAGE(),
                    "b", 0);

          }
        }
         
        // Compare the ethnic origins only if ethnic origin of this person is
        // specified
        if (key.placementCharacteristic.sameEthinicityType) {

          // Ethnic origin is compared in the same one-sided way as language. Each mismatching pair
          // records its own error, so three clients with different origins record three errors.
          if (!((thisPerson.getEthnicOrigin()).equals(ETHNICORIGINEntry.NOT_SPECIFIED)) &&
              !(thisPerson.getEthnicOrigin()).equals(nextPerson.getEthnicOrigin())) {
            ValidationManagerFactory
                .getManager().addValidationHelperExceptionWithLookup(
                    PLACEMENTCHARACTERISTICExceptionCreator
                        .ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_ETHINICITY_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_ETHINICITY(),
                    "b", 1);

          }
        }
        

         

        // Compare the gender only if gender of this person is specified
        if (((kSame)).equals(key.genderTypeCode)) {

          // Gender is checked when the gender code is kSame, not through the sameGenderType flag.
          if (!((thisPerson.getGender()).equals(GENDEREntry.NOT_SPECIFIED)) &&
              !(thisPerson.getGender()).equals(nextPerson.getGender())) {

            ValidationManagerFactory
                .getManager().addValidationHelperExceptionWithLookup(
                    PLACEMENTCHARACTERISTICExceptionCreator
                        .ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GENDER_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_GENDER(),
                    "b", 0);

          }
        }
      }

    }
  }

  /**
   * To check the placement record whether active during the period or not
   */

  protected List<norvora.place.impl.Placement> getOverlappingPlacements(
      norvora.place.impl.Compartment compartment, DateRange enteredDateRange)
      throws AppException, InformationalException {

    // Collects the NORMAL placements, in every place that searchAllPlacesByCompartment returns,
    // whose range overlaps the entered dates.
    List<norvora.place.impl.Placement> placementList = new ArrayList<norvora.place.impl.Placement>();

    // Both dates are converted to date-times in the user's time zone before the overlap test.
    DateTimeRange enteredDateTimeRange = new DateTimeRange(
        Date.getTimeZoneAdjustedDateTime(enteredDateRange.start(),
            TransactionInfo.getUserTimeZone()),
        Date.getTimeZoneAdjustedDateTime(enteredDateRange.end(),
            TransactionInfo.getUserTimeZone()));

    // Places are searched first, and then each place's NORMAL placements are read.
    for (norvora.place.impl.Place place : placeDAO
        .searchAllPlacesByCompartment(compartment)) {
      for (norvora.place.impl.Placement placement : placementDAO
          .searchPlacementsByPlace(place, RECORDSTATUSEntry.NORMAL)) {

        // Only placements whose date-time range overlaps the entered range are kept, in the order
        // they were found.
        if (enteredDateTimeRange.overlapsWith(placement.getDateTimeRange())) {
          placementList.add(placement);
        }
      }
    }

    return placementList;
  }

  /**
   * To add characteristic for compartment.
   *
   * @param PlacementCharacteristicDetails
   *          key
   */
  @SuppressWarnings("boxing")
  @Override
  public void addCharacteristicForCompartment(
      PlacementCharacteristicDetails key) throws AppException,
      InformationalException {

    // Records the age and offering errors first. They are raised only by the failIfErrorsExist at
    // the end.
    validateCharacteristics(key);

    // The entered dates are compared below with each existing characteristic that is not
    // cancelled.
    DateRange enteredDateRange = new DateRange(
        key.placementCharacteristic.startDate,
        key.placementCharacteristic.endDate);

    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(key.placementCharacteristic.compartmentID);

    Set<PlacementCharacteristic> unModifiablePlacementCharacteristic = compartment
        .getPlacementCharacteristics();
    Set<PlacementCharacteristic> placementCharacteristicSet = new HashSet<PlacementCharacteristic>();
    placementCharacteristicSet.addAll(unModifiablePlacementCharacteristic);
    List<PlacementCharacteristic> compartmentCharacteristicsSortedList = sortCharacteristicsSet(placementCharacteristicSet);

    // Records one overlap error for each existing characteristic that is not cancelled and whose
    // range meets the new one.
    for (PlacementCharacteristic placementCharacteristics : compartmentCharacteristicsSortedList) {

      // cancelled placement characteristics are not checked for date
      // overlap
      if (!(((RECORDSTATUSEntry) placementCharacteristics.getLifecycleState())
          .getCode()).equals(RECORDSTATUS.CANCELLED)) {

        valideCharacteristicsStartDateEndDate(placementCharacteristics
            .getDateRange(), enteredDateRange);

      }
    }

    // check the existence of provider offering
    norvora.providerservice.impl.ProviderOffering providerOffering = null;
    // A real offering ID is loaded here so that it can be linked to the new characteristic below.
    if ((key.placementCharacteristic.providerOfferingID != 0) && (key.placementCharacteristic.providerOfferingID != kProviderOfferingIDMagicNumber)) {
      providerOffering = (norvora.providerservice.impl.ProviderOffering) (providerOfferingDAO
          .get(key.placementCharacteristic.providerOfferingID));
    }

    // The new characteristic is filled field by field and inserted before the placement and list
    // checks run.
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .newInstance();

    placementCharacteristic.setCompartment(compartment);
    placementCharacteristic
        .setMinimumAge(key.placementCharacteristic.minimumAge);
    placementCharacteristic
        .setMaximumAge(key.placementCharacteristic.maximumAge);

    // The sentinel sets same-service with no offering. An ID of 0 clears both, and any other ID
    // links the loaded offering.
    if (key.placementCharacteristic.providerOfferingID == kProviderOfferingIDMagicNumber) {
      placementCharacteristic.setSameServiceType(true);
      placementCharacteristic.setProviderOffering(null);
    } else if (key.placementCharacteristic.providerOfferingID == 0) {
      placementCharacteristic.setSameServiceType(false);
      placementCharacteristic.setProviderOffering(null);
    } else {
      placementCharacteristic.setProviderOffering(providerOffering);
      placementCharacteristic.setSameServiceType(false);
    }

    // The code kSame sets same-gender with no gender type. Any other code, including null, is
    // looked up through GENDEREntry.
    if (null != key.genderTypeCode
        && (key.genderTypeCode).equals(kSame)) {
      placementCharacteristic.setSameGenderType(true);
      placementCharacteristic.setGenderType(null);
    } else {
      placementCharacteristic.setSameGenderType(false);
      placementCharacteristic.setGenderType(GENDEREntry
          .get(key.genderTypeCode));
    }

    placementCharacteristic
        .setSameLanguageType(key.placementCharacteristic.sameLanguageType);
    placementCharacteristic
        .setSameGangType(key.placementCharacteristic.sameGangType);
    placementCharacteristic
        .setSameEthinicityType(key.placementCharacteristic.sameEthinicityType);
    placementCharacteristic
        .setSameReligionType(key.placementCharacteristic.sameReligionType);

    DateTimeRange dateTimeRange;

    // A nonzero startDateTime from the input is used as it is. Otherwise the range is built from
    // the plain start and end dates.
    if (!DateTime.kZeroDateTime
        .equals(key.placementCharacteristic.startDateTime)) {
      dateTimeRange = new DateTimeRange(
          key.placementCharacteristic.startDateTime,
          key.placementCharacteristic.endDateTime);
    } else {
      dateTimeRange = new DateTimeRange(
          key.placementCharacteristic.startDate.getDateTime(),
          key.placementCharacteristic.endDate.getDateTime());
    }

    placementCharacteristic.setDateTimeRange(dateTimeRange);

    // Inserts the characteristic. Its new ID is then used to attach the coded child rows.
    placementCharacteristic.insert();
    PlacementCharacteristicKey placementCharacteristicKey = new PlacementCharacteristicKey();
    placementCharacteristicKey.characteristicID = (Long) placementCharacteristic
        .getID();

    // The placement comparison runs only when the input has a same-service, same-language,
    // same-ethnicity or same-gender flag set. Gang and religion are not compared.
    if (key.placementCharacteristic.sameEthinicityType
        || key.placementCharacteristic.sameGenderType
        || key.placementCharacteristic.sameLanguageType
        || key.placementCharacteristic.sameServiceType) {
      validatePlacement(key);
    }

    // Add Language
    StringList languageIDList = StringUtil.delimitedText2StringList(
        key.languageIDTabList, '\t');
    // A language list cannot go together with same-language. In that case the error is recorded
    // and no language rows are inserted.
    if (key.placementCharacteristic.sameLanguageType && languageIDList != null
        && languageIDList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_LANGUAGE_ONLY_MAY_NOT_BE_SELECTED_AS_LANGUAGE_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED(),
          "b", 1);

    } else
    {
      // The tab text is split again with trimming, and each item becomes one
      // LanguageCharacteristic row.
      String[] languageIDs = StringUtil.tabText2StringListWithTrim(
          key.languageIDTabList).items();
      for (String languageID : languageIDs) {
        LanguageCharacteristic languageCharacteristic = (LanguageCharacteristic) languageCharacteristicDAO
            .newInstance();
        // The characteristic is reloaded by ID for each row, and the row is linked to it.
        languageCharacteristic
            .setCharacteristic((PlacementCharacteristic) (placementCharacteristicDAO
                .get(placementCharacteristicKey.characteristicID)));
        languageCharacteristic.setLanguage(LANGUAGEEntry.get(languageID));
        languageCharacteristic.insert();
      }
    }
    // Add Gang Affiliation
    StringList gangAffiliationIDList = StringUtil.delimitedText2StringList(
        key.gangAffiliationIDTabList, '\t');
    // Same-gang with a gang list records an error, and no gang rows are inserted.
    if (key.placementCharacteristic.sameGangType
        && gangAffiliationIDList != null && gangAffiliationIDList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GANG_ONLY_MAY_NOT_BE_SELECTED_AS_GANG_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED(),
          "b", 0);

    } else {
      String[] gangAffiliationIDs = StringUtil.tabText2StringListWithTrim(
          key.gangAffiliationIDTabList).items();
      for (String gangAffiliationID : gangAffiliationIDs) {
        GangAffiliationCharacteristic gangAffiliationCharacteristic = (GangAffiliationCharacteristic) gangAffiliationCharacteristicDAO
            .newInstance();
        gangAffiliationCharacteristic
            .setCharacteristic((PlacementCharacteristic) (placementCharacteristicDAO
                .get(placementCharacteristicKey.characteristicID)));
        gangAffiliationCharacteristic.setGangAffiliation(GangAffiliationEntry
            .get(gangAffiliationID));
        gangAffiliationCharacteristic.insert();
      }
    }
    // Add Ethnicity
    StringList ethnicityIDList = StringUtil.delimitedText2StringList(
        key.ethnicityIDTabList, '\t');
    // Same-ethnicity with an ethnicity list records an error. Otherwise one row is inserted per ID
    // from the untrimmed split.
    if (key.placementCharacteristic.sameEthinicityType
        && ethnicityIDList != null && ethnicityIDList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_ETHINICITY_ONLY_MAY_NOT_BE_SELECTED_AS_ETHIINICITY_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED(),
          "b", 0);

    } else {

      for (String ethnicityID : ethnicityIDList.items()) {
        EthnicityCharacteristic ethnicityCharacteristic = (EthnicityCharacteristic) ethnicityCharacteristicDAO
            .newInstance();
        ethnicityCharacteristic
            .setCharacteristic((PlacementCharacteristic) (placementCharacteristicDAO
                .get(placementCharacteristicKey.characteristicID)));
        ethnicityCharacteristic.setEthnicity(ETHNICITYEntry
            .get(ethnicityID));
        ethnicityCharacteristic.insert();

      }
    }

    // Add Religion
    StringList religionIDList = StringUtil.delimitedText2StringList(
        key.religionIDTabList, '\t');
    // Same-religion with a religion list records an error. Otherwise one row is inserted per
    // trimmed ID.
    if (key.placementCharacteristic.sameReligionType
        && religionIDList != null && religionIDList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_RELIGION_ONLY_MAY_NOT_BE_SELECTED_AS_RELIGION_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED(),
          "b", 0);

    } else {
      String[] religionIDs = StringUtil.tabText2StringListWithTrim(
          key.religionIDTabList).items();
      for (String religionID : religionIDs) {
        ReligionCharacteristic religionCharacteristic = (ReligionCharacteristic) religionCharacteristicDAO
            .newInstance();
        religionCharacteristic
            .setCharacteristic((PlacementCharacteristic) (placementCharacteristicDAO
                .get(placementCharacteristicKey.characteristicID)));
        // Religion codes are looked up in the placement religion table.
        religionCharacteristic.setReligion(PlacementReligionEntry.get(religionID));
        religionCharacteristic.insert();
      }
    }

    // Raises every error recorded above: age, offering, overlap, placement comparisons and list
    // conflicts.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * To update characteristic for compartment.
   *
   */
  @SuppressWarnings("boxing")
  @Override
  public void updateCompartmentCharacteristic(
      PlacementCharacteristicDetails key) throws AppException,
      InformationalException {

    // Records the age and offering errors first, the same as for add.
    validateCharacteristics(key);

    // check the existence of provider offering
    norvora.providerservice.impl.ProviderOffering providerOffering = null;

    // A real offering ID is loaded so that it can be linked further down.
    if (key.placementCharacteristic.providerOfferingID != 0
        && key.placementCharacteristic.providerOfferingID != kProviderOfferingIDMagicNumber) {
      providerOffering = (norvora.providerservice.impl.ProviderOffering) (providerOfferingDAO
          .get(key.placementCharacteristic.providerOfferingID));

    }

    DateRange enteredDateRange = new DateRange(
        key.placementCharacteristic.startDate,
        key.placementCharacteristic.endDate);

    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(key.placementCharacteristic.compartmentID);

    Set<PlacementCharacteristic> unModifiablePlacementCharacteristic = compartment
        .getPlacementCharacteristics();
    Set<PlacementCharacteristic> placementCharacteristicSet = new HashSet<PlacementCharacteristic>();
    placementCharacteristicSet.addAll(unModifiablePlacementCharacteristic);
    List<PlacementCharacteristic> compartmentCharacteristicsSortedList = sortCharacteristicsSet(placementCharacteristicSet);

    // Placements are compared before the overlap checks, using the same flags that add uses.
    if (key.placementCharacteristic.sameEthinicityType
        || key.placementCharacteristic.sameGenderType
        || key.placementCharacteristic.sameLanguageType
    || key.placementCharacteristic.sameServiceType) {
      validatePlacement(key);
    }
    
    // The overlap check skips cancelled characteristics and the characteristic being updated.
    // Without that skip, its own old range would count as an overlap.
    for (PlacementCharacteristic placementCharacteristics : compartmentCharacteristicsSortedList) {
      
      // cancelled placement characteristics and the one being updated are
      // not checked for date overlap
      if ( (((Long)(placementCharacteristics).getID()).longValue() != key.placementCharacteristic.characteristicID) 
          && !(((RECORDSTATUSEntry) placementCharacteristics.getLifecycleState())
          .getCode()).equals(RECORDSTATUS.CANCELLED)) {
        valideCharacteristicsStartDateEndDate(placementCharacteristics
            .getDateRange(), enteredDateRange);
      }
      
    }

    /*
     * if a compartment has atleast one ethinicity or gender or a language
     * specified , the its placement should not have any characteristics with
     * same via Ethinicity or gender or a language
     */
    PlacementCharacteristicKey placementCharacteristicKey = new PlacementCharacteristicKey();
    placementCharacteristicKey.characteristicID = key.placementCharacteristic.characteristicID;
    // Reads the coded lists already stored on the characteristic, which decide whether the same
    // flags conflict.
    ViewPlacementCharacteristicDetails viewPlacementCharacteristicDetails = viewCompartmentCharacteristic(placementCharacteristicKey);

    // Setting same-language while language rows already exist records an error. The same rule
    // follows for gang, ethnicity and religion.
    if (key.placementCharacteristic.sameLanguageType
        && viewPlacementCharacteristicDetails.languageCharList != null
        && viewPlacementCharacteristicDetails.languageCharList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_LANGUAGE_ONLY_MAY_NOT_BE_SELECTED_AS_LANGUAGE_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED(),
          "b", 0);

    }

    if (key.placementCharacteristic.sameGangType
        && viewPlacementCharacteristicDetails.gangAffiliationCharList != null
        && viewPlacementCharacteristicDetails.gangAffiliationCharList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GANG_ONLY_MAY_NOT_BE_SELECTED_AS_GANG_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED(),
          "b", 1);

    }

    if (key.placementCharacteristic.sameEthinicityType
        && viewPlacementCharacteristicDetails.ethnicityCharList != null
        && viewPlacementCharacteristicDetails.ethnicityCharList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_ETHINICITY_ONLY_MAY_NOT_BE_SELECTED_AS_ETHIINICITY_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED(),
          "b", 1);

    }

    if (key.placementCharacteristic.sameReligionType
        && viewPlacementCharacteristicDetails.religionCharList != null
        && viewPlacementCharacteristicDetails.religionCharList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_RELIGION_ONLY_MAY_NOT_BE_SELECTED_AS_RELIGION_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED(),
          "b", 1);

    }

    // Loads the stored characteristic and overwrites its fields from the input.
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.placementCharacteristic.characteristicID);

    // The compartment is set from the input's compartmentID.
    placementCharacteristic.setCompartment(compartment);
    placementCharacteristic
        .setMinimumAge(key.placementCharacteristic.minimumAge);
    placementCharacteristic
        .setMaximumAge(key.placementCharacteristic.maximumAge);

    // The service fields follow the same three cases as in add: the sentinel, 0, or a real
    // offering.
    if (key.placementCharacteristic.providerOfferingID == kProviderOfferingIDMagicNumber) {
      placementCharacteristic.setSameServiceType(true);
      placementCharacteristic.setProviderOffering(null);
    } else if (key.placementCharacteristic.providerOfferingID == 0) {
      placementCharacteristic.setProviderOffering(null);
      placementCharacteristic.setSameServiceType(false);
    } else {
      placementCharacteristic.setProviderOffering(providerOffering);
      placementCharacteristic.setSameServiceType(false);
    }

    // Gender follows the same rule as in add, with kSame setting the flag and clearing the type.
    if (key.genderTypeCode != null && key.genderTypeCode.equals(kSame)) {
      placementCharacteristic.setSameGenderType(true);

      placementCharacteristic.setGenderType(null);
    } else {
      placementCharacteristic.setSameGenderType(false);
      placementCharacteristic.setGenderType(GENDEREntry
          .get(key.genderTypeCode));
    }

    placementCharacteristic
        .setSameLanguageType(key.placementCharacteristic.sameLanguageType);

    placementCharacteristic
        .setSameGangType(key.placementCharacteristic.sameGangType);

    placementCharacteristic
        .setSameEthinicityType(key.placementCharacteristic.sameEthinicityType);

    placementCharacteristic
        .setSameReligionType(key.placementCharacteristic.sameReligionType);

    DateTimeRange dateTimeRange;

    // The range comes from startDateTime when it is nonzero, and otherwise from the plain dates.
    if (!DateTime.kZeroDateTime
        .equals(key.placementCharacteristic.startDateTime)) {
      dateTimeRange = new DateTimeRange(
          key.placementCharacteristic.startDateTime,
          key.placementCharacteristic.endDateTime);
    } else {
      dateTimeRange = new DateTimeRange(
          key.placementCharacteristic.startDate.getDateTime(),
          key.placementCharacteristic.endDate.getDateTime());
    }

    placementCharacteristic.setDateTimeRange(dateTimeRange);
    // Writes with the input's versionNo. This method itself has no failIfErrorsExist call.
    placementCharacteristic.modify(key.placementCharacteristic.versionNo);

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.cpm.facade.base.Compartment#getPlacementCharacteristicDetails(norvora
   * .cpm.sl.entity.struct.CompartmentKey)
   */

  @Override
  public PlacementCharacetristicsSummaryDeatils getPlacementCharacteristicDetails(
      CompartmentKey key) throws AppException, InformationalException {

    // Builds the drop-down data for the characteristic screens: the enabled code table items for
    // language, ethnicity, religion, gang and gender, plus the provider's approved offerings.
    PlacementCharacetristicsSummaryDeatils placeCharDetails = new PlacementCharacetristicsSummaryDeatils();

    /*
     * Read the configuration variable and set the variable in
     * compartmentDetails
     */
    placeCharDetails.ethnicityIndicatorOpt = Configuration.getBooleanProperty(
       EnvVars.ENV_ETHNICITY_INDICATOR, false);
    // The religion indicator comes from configuration, the same as the ethnicity indicator above
    // it.
    placeCharDetails.religionIndicatorOpt = Configuration.getBooleanProperty(
      EnvVars.ENV_RELIGION_INDICATOR, false);

    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(key.compartmentID);
    LanguageCharacteristicDetails languageTypeDetails;
    EthnicityCharacteristicDetails ethnicityCharacteristicDetails;
    ReligionCharacteristicDetails religionCharacteristicDetails;
    GangAffiliationCharacteristicDetails gangAffiliationCharacteristicDetails;
    GenderDetails genderDetails;
    // Each code table call replaces this map. The map keeps the order of the items, so the lists
    // follow the code table's order.
    LinkedHashMap codeTableItemList = new LinkedHashMap();

    // Language Types
    codeTableItemList = CodeTable.getAllEnabledItems(LANGUAGE.TABLENAME,
        TransactionInfo.getProgramLocale());
    // Each enabled language code becomes one entry, with its description in the program locale.
    Set languageKeySet = codeTableItemList.keySet();
    Iterator languageIterator = languageKeySet.iterator();
    while (languageIterator.hasNext()) {
      languageTypeDetails = new LanguageCharacteristicDetails();
      String code = languageIterator.next().toString();
      languageTypeDetails.languageCode = code;
      languageTypeDetails.languageDescription = codeTableItemList.get(code)
          .toString();
      placeCharDetails.languageList.languageDetailsList.addRef(languageTypeDetails);
    }

    // Ethnicity Types
    codeTableItemList = CodeTable.getAllEnabledItems(ETHNICITY.TABLENAME,
        TransactionInfo.getProgramLocale());
    // The ethnicity list is built in the same way from the ethnicity table.
    Set ethnicityKeySet = codeTableItemList.keySet();
    Iterator ethnicityIterator = ethnicityKeySet.iterator();
    while (ethnicityIterator.hasNext()) {
      ethnicityCharacteristicDetails = new EthnicityCharacteristicDetails();
      String code = ethnicityIterator.next().toString();
      ethnicityCharacteristicDetails.ethnicityCode = code;
      ethnicityCharacteristicDetails.ethnicityDescription = codeTableItemList
          .get(code).toString();
      placeCharDetails.ethnicityList.ethnicityDetailsList
          .addRef(ethnicityCharacteristicDetails);
    }

    // Religion Types
    codeTableItemList = CodeTable.getAllEnabledItems(PlacementReligion.TABLENAME,
        TransactionInfo.getProgramLocale());
    // The religion list comes from the placement religion table, not from a general religion
    // table.
    Set religionKeySet = codeTableItemList.keySet();
    Iterator religionIterator = religionKeySet.iterator();
    while (religionIterator.hasNext()) {
      religionCharacteristicDetails = new ReligionCharacteristicDetails();
      String code = (String) religionIterator.next();
      religionCharacteristicDetails.religionCode = code;
      religionCharacteristicDetails.religionDescription = codeTableItemList
          .get(code).toString();
      placeCharDetails.religionList.religionDetailsList
          .addRef(religionCharacteristicDetails);
    }

    // Gang Affiliation Types
    codeTableItemList = CodeTable.getAllEnabledItems(
        GangAffiliation.TABLENAME, TransactionInfo.getProgramLocale());
    // The gang affiliation list is built from its own code table.
    Set gangAffiliationKeySet = codeTableItemList.keySet();
    Iterator gangAffiliationIterator = gangAffiliationKeySet.iterator();
    while (gangAffiliationIterator.hasNext()) {
      gangAffiliationCharacteristicDetails = new GangAffiliationCharacteristicDetails();
      String code = (String) gangAffiliationIterator.next();
      gangAffiliationCharacteristicDetails.gangAffiliationCode = code;
      gangAffiliationCharacteristicDetails.gangAffiliationDescription = codeTableItemList
          .get(code).toString();
      placeCharDetails.gangAffiliationList.gangAffiliationDetailsList
          .addRef(gangAffiliationCharacteristicDetails);
    }

    // Gender
    codeTableItemList = CodeTable.getAllEnabledItems(GENDER.TABLENAME,
        TransactionInfo.getProgramLocale());
    // Every enabled gender code is listed first.
    Set genderKeySet = codeTableItemList.keySet();
    Iterator genderIterator = genderKeySet.iterator();
    while (genderIterator.hasNext()) {
      genderDetails = new GenderDetails();
      String code = (String) genderIterator.next();
      genderDetails.genderCode = code;
      genderDetails.genderDescription = codeTableItemList.get(code).toString();
      placeCharDetails.genderList.genderDetailsList.addRef(genderDetails);
    }

    // An extra entry with the code kSame and the same-gender-only text is added at the end of the
    // gender list. add and update read that code as the same-gender flag.
    genderDetails = new GenderDetails();
    genderDetails.genderCode = kSame;
    genderDetails.genderDescription = kSameGenderOnly;
    placeCharDetails.genderList.genderDetailsList.addRef(genderDetails);

    /*
     * Creating a ProviderOfferingSummaryList for the drop down of provider
     * offering. The offerings in the drop down can be the provider offerings
     * which are SERVICE APPROVED and 'Same Service Only'.
     */

    ProviderOfferingSummaryDetailsList offeringSummaryDetailsList = new ProviderOfferingSummaryDetailsList();
    ProviderOfferingSummaryDetails sameOfferingSummaryDetails = new ProviderOfferingSummaryDetails();

    // The sentinel offering comes first in the service list, so choosing "same service only" sends
    // back kProviderOfferingIDMagicNumber.
    sameOfferingSummaryDetails.providerOfferingID = kProviderOfferingIDMagicNumber;
    sameOfferingSummaryDetails.name = kSameServiceOnly;
    offeringSummaryDetailsList.providerOfferingSummaryDetails
        .addRef(sameOfferingSummaryDetails);

    // The provider is reloaded by the ID of the compartment's provider, so its offerings can be
    // read.
    norvora.provider.impl.Provider provider = (norvora.provider.impl.Provider) providerDAO
        .get(compartment.getProvider().getID());
    for (norvora.providerservice.impl.ProviderOffering providerOffering : provider
        .getProviderOfferings()) {
      // Only offerings in APPROVED status are offered. validateCharacteristics requires the same
      // status.
      if (((ProviderOfferingStatusEntry) providerOffering.getLifecycleState())
          .equals(ProviderOfferingStatusEntry.APPROVED)) {
        ProviderOfferingSummaryDetails offeringSummaryDetails = new ProviderOfferingSummaryDetails();
        offeringSummaryDetails.providerOfferingID = (Long) providerOffering.getID();
        offeringSummaryDetails.name = providerOffering.getServiceOffering()
            .getName();
        offeringSummaryDetailsList.providerOfferingSummaryDetails.addRef(offeringSummaryDetails);
      }
    }

    // The assembled service list is attached to the result.
    placeCharDetails.serviceList = offeringSummaryDetailsList;

    return placeCharDetails;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.cpm.facade.base.Compartment#getEthnicityListForUpdate(norvora.cpm.sl
   * .entity.struct.PlacementCharacteristicKey)
   */
  @SuppressWarnings({"boxing", "deprecation"})
  @Override
  public EthnicityCharacteristicDetailsList getEthnicityListForUpdate(
      PlacementCharacteristicKey key) throws AppException,
      InformationalException {

    // Returns the enabled ethnicity codes that the characteristic does not have yet, to offer in
    // the add list.
    EthnicityCharacteristicDetailsList ethnicityCharacteristicDetailsList = new EthnicityCharacteristicDetailsList();

    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.characteristicID);
    CompartmentKey compartmentKey = new CompartmentKey();
    compartmentKey.compartmentID = (Long) placementCharacteristic
        .getCompartment().getID();

    // The full list of enabled ethnicities is taken from getPlacementCharacteristicDetails, which
    // also builds all the other lists.
    EthnicityCharacteristicDetailsList summaryEthnicityLlist =
		getPlacementCharacteristicDetails(compartmentKey).ethnicityList;

    PlacementCharacteristicKey placementCharacteristicKey = new PlacementCharacteristicKey();
    placementCharacteristicKey.characteristicID = (Long) placementCharacteristic
        .getID();

    // Reads the ethnicity rows already stored on this characteristic.
    ViewPlacementCharacteristicDetails viewPlacementCharacteristicDetails = viewCompartmentCharacteristic(placementCharacteristicKey);
    EthnicityCharacteristicDtlsList presentEthnicityList = new EthnicityCharacteristicDtlsList();

    // Copies those rows into a details list, so they can be read as a typed array below.
    for (int i = 0; i < viewPlacementCharacteristicDetails.ethnicityCharList
        .size(); i++) {
      ((ValueList) presentEthnicityList.dtls)
          .addRef(viewPlacementCharacteristicDetails.ethnicityCharList.item(i));
    }
    // The flag marks a match for the current code, and it is reset after each outer iteration.
    boolean success = false;
    // Every enabled code is compared with every stored row. For example, enabled {A, B, C} with
    // stored {B} returns A and C.
    for (EthnicityCharacteristicDetails summaryEthnicityDetails : (EthnicityCharacteristicDetails[]) summaryEthnicityLlist.ethnicityDetailsList.items()) {
      for (EthnicityCharacteristicDtls presentEthnicityDetails : (EthnicityCharacteristicDtls[]) presentEthnicityList.dtls.items()) {

        /*
         * skip from the beginning of the inner loop if same value are encountered
         */

        if ((summaryEthnicityDetails.ethnicityCode).equals(presentEthnicityDetails.ethnicity)) {
          success = true;
          break;
        }
      }
      // Only codes with no stored match are returned.
      if (!success) {
        ethnicityCharacteristicDetailsList.ethnicityDetailsList
        .addRef(summaryEthnicityDetails);
      }
      // Reset so that the next code starts out unmatched.
      success = false;
    }

    return ethnicityCharacteristicDetailsList;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * norvora.cpm.facade.base.Compartment#getGangAffiliationListForUpdate(norvora
   * .cpm.sl.entity.struct.PlacementCharacteristicKey)
   */
  @SuppressWarnings({"boxing", "deprecation"})
  @Override
  public GangAffiliationCharacteristicDetailsList getGangAffiliationListForUpdate(
      PlacementCharacteristicKey key) throws AppException,
      InformationalException {

    // Returns the enabled gang affiliation codes that the characteristic does not have yet. It
    // works the same way as the ethnicity version.
    GangAffiliationCharacteristicDetailsList gangAffiliationCharacteristicDetailsList = new GangAffiliationCharacteristicDetailsList();
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.characteristicID);
    CompartmentKey compartmentKey = new CompartmentKey();
    compartmentKey.compartmentID = (Long) placementCharacteristic
        .getCompartment().getID();

    // Takes the gang affiliation list from the full drop-down build for the characteristic's
    // compartment.
    GangAffiliationCharacteristicDetailsList summaryGangAffiliationLlist = getPlacementCharacteristicDetails(
        compartmentKey).gangAffiliationList;
    PlacementCharacteristicKey placementCharacteristicKey = new PlacementCharacteristicKey();
    placementCharacteristicKey.characteristicID = (Long) placementCharacteristic
        .getID();
    ViewPlacementCharacteristicDetails viewPlacementCharacteristicDetails = viewCompartmentCharacteristic(placementCharacteristicKey);
    GangAffiliationCharacteristicDtlsList presentGangAffiliationList = new GangAffiliationCharacteristicDtlsList();

    // Copies the stored gang rows into a details list for the typed comparison.
    for (int i = 0; i < viewPlacementCharacteristicDetails.gangAffiliationCharList
        .size(); i++) {
      ((ValueList) presentGangAffiliationList.dtls)
          .addRef(viewPlacementCharacteristicDetails.gangAffiliationCharList
              .item(i));
    }

    boolean success = false;

    // Keeps each enabled code that no stored row matches.
    for (GangAffiliationCharacteristicDetails summaryGangAffiliationDetails : (GangAffiliationCharacteristicDetails[]) summaryGangAffiliationLlist.gangAffiliationDetailsList.items()) {
      for (GangAffiliationCharacteristicDtls presentGangAffiliationDetails : (GangAffiliationCharacteristicDtls[]) presentGangAffiliationList.dtls.items()) {

        /*
         * skip from the beginning of the inner loop if same value are encountered
         */

        if ((summaryGangAffiliationDetails.gangAffiliationCode)
            .equals(presentGangAffiliationDetails.gangAffiliation)) {
          success = true;
          break;
        }
      }
      if (!success) {
        gangAffiliationCharacteristicDetailsList.gangAffiliationDetailsList
            .addRef(summaryGangAffiliationDetails);
      }
      success = false;
    }

    return gangAffiliationCharacteristicDetailsList;

  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.cpm.facade.base.Compartment#getLanguageListForUpdate(norvora.cpm.
   * sl.entity.struct.PlacementCharacteristicKey)
   */
  @SuppressWarnings({"deprecation", "boxing"})
  @Override
  public LanguageCharacteristicDetailsList getLanguageListForUpdate(
      PlacementCharacteristicKey key) throws AppException,
      InformationalException {

    // Returns the enabled language codes that the characteristic does not have yet.
    LanguageCharacteristicDetailsList languageCharacteristicDetailsList = new LanguageCharacteristicDetailsList();
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.characteristicID);

    CompartmentKey compartmentKey = new CompartmentKey();
    compartmentKey.compartmentID = (Long) placementCharacteristic
        .getCompartment().getID();

    // The full language list comes from the drop-down build for the compartment.
    LanguageCharacteristicDetailsList summaryLanguageList = getPlacementCharacteristicDetails(
        compartmentKey).languageList;
    PlacementCharacteristicKey placementCharacteristicKey = new PlacementCharacteristicKey();
    placementCharacteristicKey.characteristicID = (Long) placementCharacteristic
        .getID();

    ViewPlacementCharacteristicDetails viewPlacementCharacteristicDetails = viewCompartmentCharacteristic(placementCharacteristicKey);

    LanguageCharacteristicDtlsList presentLanguageList = new LanguageCharacteristicDtlsList();
    for (int i = 0; i < viewPlacementCharacteristicDetails.languageCharList
        .size(); i++) {
      ((ValueList) presentLanguageList.dtls)
          .addRef(viewPlacementCharacteristicDetails.languageCharList.item(i));
    }

    boolean success = false;

    // Each enabled code is kept unless a stored language row has the same code.
    for (LanguageCharacteristicDetails summaryLanguageDetails : (LanguageCharacteristicDetails[]) summaryLanguageList.languageDetailsList.items()) {
      for (LanguageCharacteristicDtls presentLanguageDetails : (LanguageCharacteristicDtls[]) presentLanguageList.dtls.items()) {
        if ((summaryLanguageDetails.languageCode)
            .equals(presentLanguageDetails.language)) {
          success = true;
          break;
        }
      }
      if (!success) {
        languageCharacteristicDetailsList.languageDetailsList
            .addRef(summaryLanguageDetails);
      }
      success = false;
    }

    return languageCharacteristicDetailsList;

  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.cpm.facade.base.Compartment#getReligionListForUpdate(norvora.cpm.
   * sl.entity.struct.PlacementCharacteristicKey)
   */
  @SuppressWarnings({"boxing", "deprecation"})
  @Override
  public ReligionCharacteristicDetailsList getReligionListForUpdate(
      PlacementCharacteristicKey key) throws AppException,
      InformationalException {

    // Returns the enabled religion codes that the characteristic does not have yet.
    ReligionCharacteristicDetailsList religionCharacteristicDetailsList = new ReligionCharacteristicDetailsList();
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.characteristicID);

    CompartmentKey compartmentKey = new CompartmentKey();
    compartmentKey.compartmentID = (Long) placementCharacteristic
        .getCompartment().getID();

    ReligionCharacteristicDetailsList summaryReligionLlist = getPlacementCharacteristicDetails(
        compartmentKey).religionList;

    // The view is read with the incoming key directly, because the key already names the
    // characteristic.
    ViewPlacementCharacteristicDetails viewPlacementCharacteristicDetails = viewCompartmentCharacteristic(key);
    ReligionCharacteristicDtlsList presentReligionList = new ReligionCharacteristicDtlsList();

    for (ReligionCharacteristicDtls religionCharacteristicDtls : (ReligionCharacteristicDtls[]) viewPlacementCharacteristicDetails.religionCharList.items()) {
      presentReligionList.dtls.addRef(religionCharacteristicDtls);
    }
    boolean bExists = false;

    // Each enabled code is compared with the religion rows from the view.
    for (ReligionCharacteristicDetails summaryReligionDetails : (ReligionCharacteristicDetails[]) summaryReligionLlist.religionDetailsList.items()) {
      for (ReligionCharacteristicDtls presentReligionDetails : (ReligionCharacteristicDtls[]) viewPlacementCharacteristicDetails.religionCharList.items()) {

        if ((summaryReligionDetails.religionCode).equals(presentReligionDetails.religion)) {
          bExists = true;
          break;
        }
      }
      // Keeps the codes with no match. bExists is reset for the next code.
      if (!bExists) {
        religionCharacteristicDetailsList.religionDetailsList
            .addRef(summaryReligionDetails);
      }
      bExists = false;
    }

    return religionCharacteristicDetailsList;

  }

  @Override
  public void removeEthnicityCharacteristic(CharacteristicIDVersionDetails key)
      throws AppException, InformationalException {

    // Loads the ethnicity row, checks the status of its parent characteristic, and removes the row
    // with the caller's versionNo.
    EthnicityCharacteristic ethnicityCharacteristic = (EthnicityCharacteristic) ethnicityCharacteristicDAO
        .get(key.characteristicID);
    // A cancelled parent characteristic records an error but does not throw here.
    checkPlacementCharacteristicStatus(ethnicityCharacteristic
        .getCharacteristic());
    ethnicityCharacteristic.remove(key.versionNo);

  }

  @Override
  public void removeGangAffiliationCharacteristic(
      CharacteristicIDVersionDetails key) throws AppException,
      InformationalException {

    // Gang rows are removed by the same steps: load, status check, then remove.
    GangAffiliationCharacteristic gangAffiliationCharacteristic = (GangAffiliationCharacteristic) gangAffiliationCharacteristicDAO
        .get(key.characteristicID);
    checkPlacementCharacteristicStatus(gangAffiliationCharacteristic
        .getCharacteristic());
    gangAffiliationCharacteristic.remove(key.versionNo);

  }

  @Override
  public void removeLanguageCharacteristic(CharacteristicIDVersionDetails key)
      throws AppException, InformationalException {

    LanguageCharacteristic languageCharacteristic = (LanguageCharacteristic) languageCharacteristicDAO
        .get(key.characteristicID);

    // Language rows follow the same order: the status check comes before the removal.
    checkPlacementCharacteristicStatus(languageCharacteristic
        .getCharacteristic());
    languageCharacteristic.remove(key.versionNo);

  }

  @Override
  public void removeReligionCharacteristic(CharacteristicIDVersionDetails key)
      throws AppException, InformationalException {

    ReligionCharacteristic religionCharacteristic = (ReligionCharacteristic) religionCharacteristicDAO
        .get(key.characteristicID);
    // Religion rows follow the same order: the status check comes before the removal.
    checkPlacementCharacteristicStatus(religionCharacteristic
        .getCharacteristic());
    religionCharacteristic.remove(key.versionNo);

  }

  /*
   * Method to check the status of placement characteristic
   */
  protected void checkPlacementCharacteristicStatus(
      PlacementCharacteristic placementCharacteristic) {

    // Records the cannot-modify-deleted-record error when the characteristic is CANCELLED. It does
    // not throw, so callers that need to stop must call failIfErrorsExist.
    if (((RECORDSTATUSEntry) placementCharacteristic.getLifecycleState())
        .equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTMANAGEMENTExceptionCreator.ERR_PLACEMENT_MANAGEMENT_XRV_CANNOT_MODIFY_DELETED_RECORD(kPLACEMENT_CHARACTERISTIC),
          "b", 1);

    }

  }

  /**
   * To add Ethnicity characteristics.
   *
   * @param PlacementCharacteristicDetails
   *          key
   */
  @Override
  public void addEthnicityCharacteristics(PlacementCharacteristicDetails key)
      throws AppException, InformationalException {

    // Adds ethnicity rows to an existing characteristic. The conflict with same-ethnicity is
    // checked against the stored flag.
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.placementCharacteristic.characteristicID);

    // Records an error if the characteristic is cancelled. That error is raised by the final
    // failIfErrorsExist, after any rows below have been inserted.
    checkPlacementCharacteristicStatus(placementCharacteristic);
    PlacementCharacteristicKey placementCharacteristicKey = new PlacementCharacteristicKey();
    placementCharacteristicKey.characteristicID = (Long) placementCharacteristic
        .getID();

    // Splits the tab-separated ethnicity codes, for example "E1\tE2" into two codes.
    StringList ethnicityIDList = StringUtil.delimitedText2StringList(
        key.ethnicityIDTabList, '\t');
    // The stored same-ethnicity flag, not the input, decides whether a list is allowed.
    if (placementCharacteristic.isSameEthinicityType() && ethnicityIDList != null
        && ethnicityIDList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_ETHINICITY_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_ETHINICITY(),
          "b", 0);

    } else {

      // One ethnicity row is inserted per code, each linked to the characteristic reloaded by its
      // ID.
      for (String ethnicityID : ethnicityIDList.items()) {
        EthnicityCharacteristic ethnicityCharacteristic = (EthnicityCharacteristic) ethnicityCharacteristicDAO
            .newInstance();
        ethnicityCharacteristic
            .setCharacteristic((PlacementCharacteristic) (placementCharacteristicDAO
                .get(placementCharacteristicKey.characteristicID)));
        ethnicityCharacteristic.setEthnicity(ETHNICITYEntry
            .get(ethnicityID));
        ethnicityCharacteristic.insert();

      }
    }
    // Raises any recorded error: the status error or the list conflict.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * To add gang affiliation characteristics.
   *
   * @param PlacementCharacteristicDetails
   *          key
   */
  @Override
  public void addGangAffiliationCharacteristics(
      PlacementCharacteristicDetails key) throws AppException,
      InformationalException {

    // Adds gang affiliation rows to an existing characteristic, following the same steps as the
    // ethnicity version.
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.placementCharacteristic.characteristicID);

    checkPlacementCharacteristicStatus(placementCharacteristic);

    PlacementCharacteristicKey placementCharacteristicKey = new PlacementCharacteristicKey();
    placementCharacteristicKey.characteristicID = (Long) placementCharacteristic
        .getID();

    StringList gangAffiliationIDList = StringUtil.delimitedText2StringList(
        key.gangAffiliationIDTabList, '\t');

    // A gang list on a characteristic whose stored same-gang flag is set records an error, and no
    // rows are inserted.
    if (placementCharacteristic.isSameGangType()
        && gangAffiliationIDList != null && gangAffiliationIDList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GANG_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_GANG(),
          "b", 0);

    } else {
      // One gang affiliation row is inserted per code.
      for (String gangAffiliationID : gangAffiliationIDList.items()) {
        GangAffiliationCharacteristic gangAffiliationCharacteristic = (GangAffiliationCharacteristic) gangAffiliationCharacteristicDAO
            .newInstance();
        gangAffiliationCharacteristic
            .setCharacteristic((PlacementCharacteristic) (placementCharacteristicDAO
                .get(placementCharacteristicKey.characteristicID)));
        gangAffiliationCharacteristic.setGangAffiliation(GangAffiliationEntry
            .get(gangAffiliationID));
        gangAffiliationCharacteristic.insert();

      }
    }
    // Raises any error recorded above.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * To add language characteristics.
   *
   * @param PlacementCharacteristicDetails
   *          key
   */

  @Override
  public void addLanguageCharacteristics(PlacementCharacteristicDetails key)
      throws AppException, InformationalException {

    // Adds language rows to an existing characteristic, following the same steps as the ethnicity
    // version.
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.placementCharacteristic.characteristicID);

    checkPlacementCharacteristicStatus(placementCharacteristic);

    PlacementCharacteristicKey placementCharacteristicKey = new PlacementCharacteristicKey();
    placementCharacteristicKey.characteristicID = (Long) placementCharacteristic
        .getID();

    StringList languageIDList = StringUtil.delimitedText2StringList(
        key.languageIDTabList, '\t');
    // A language list on a characteristic whose stored same-language flag is set records an error.
    if (placementCharacteristic.isSameLanguageType() && languageIDList != null
        && languageIDList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_LANGUAGE_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_LANGUAGE(),
          "b", 1);

    } else {
      // One language row is inserted per code from the untrimmed split.
      for (String languageID : languageIDList.items()) {
        LanguageCharacteristic languageCharacteristic = (LanguageCharacteristic) languageCharacteristicDAO
            .newInstance();
        languageCharacteristic
            .setCharacteristic((PlacementCharacteristic) (placementCharacteristicDAO
                .get(placementCharacteristicKey.characteristicID)));
        languageCharacteristic.setLanguage(LANGUAGEEntry.get(languageID));
        languageCharacteristic.insert();

      }
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * To add religion characteristics.
   *
   * @param PlacementCharacteristicDetails
   *          key
   */

  @Override
  public void addReligionCharacteristics(PlacementCharacteristicDetails key)
      throws AppException, InformationalException {
    // Adds religion rows to an existing characteristic, following the same steps as the ethnicity
    // version.
    PlacementCharacteristic placementCharacteristic = (PlacementCharacteristic) placementCharacteristicDAO
        .get(key.placementCharacteristic.characteristicID);

    checkPlacementCharacteristicStatus(placementCharacteristic);

    PlacementCharacteristicKey placementCharacteristicKey = new PlacementCharacteristicKey();
    placementCharacteristicKey.characteristicID = (Long) placementCharacteristic
        .getID();

    StringList religionIDList = StringUtil.delimitedText2StringList(
        key.religionIDTabList, '\t');
    // A religion list on a characteristic whose stored same-religion flag is set records an error.
    if (placementCharacteristic.isSameReligionType() && religionIDList != null
        && religionIDList.size() > 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PLACEMENTCHARACTERISTICExceptionCreator.ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_RELIGION_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_RELIGION(),
          "b", 0);

    } else {
      // One religion row is inserted per code, looked up in the placement religion table.
      for (String religionID : religionIDList.items()) {
        ReligionCharacteristic religionCharacteristic = (ReligionCharacteristic) religionCharacteristicDAO
            .newInstance();
        religionCharacteristic
            .setCharacteristic((PlacementCharacteristic) (placementCharacteristicDAO
                .get(placementCharacteristicKey.characteristicID)));
        religionCharacteristic.setReligion(PlacementReligionEntry.get(religionID));
        religionCharacteristic.insert();

      }
    }
    // Raises any error recorded above.
    ValidationHelper.failIfErrorsExist();

  }

  /**
   * To get the reserved places of the compartment and its child compartments
   * at the given date.
   * 
   * @param compartment
   * @param date
   */

  protected Set<norvora.place.impl.Place> getReservationsByCompartment(
      norvora.place.impl.Compartment compartment, Date date) {
    // Returns the places, in this compartment and in those returned by getChildren, that have a
    // reservation at the start of the given date.
    Set<norvora.place.impl.Compartment> unModifiableChildCompartments = compartment
        .getChildren();
    Set<norvora.place.impl.Compartment> childCompartments = new HashSet<norvora.place.impl.Compartment>();
    childCompartments.addAll(unModifiableChildCompartments);
    // Adds the compartment itself so that its own places are included.
    childCompartments.add(compartment);
    Set<norvora.place.impl.Place> allPlacesForCompartment = new HashSet<norvora.place.impl.Place>();
    Set<norvora.place.impl.Place> reservedPlaces = new HashSet<norvora.place.impl.Place>();

    // Gathers the places of every compartment into one set, which removes duplicates.
    for (norvora.place.impl.Compartment childCompartment : childCompartments) {
      allPlacesForCompartment.addAll(placeDAO
          .searchPlacesByCompartment(childCompartment));

    }

    for (norvora.place.impl.Place place : allPlacesForCompartment) {
      // A place counts as reserved when the search at date.getDateTime() returns at least one
      // reservation.
      if (reservationDAO.searchReservationByPlaceAndDateTime(place, date.getDateTime()).size() > 0) {
        reservedPlaces.add(place);
      }
    }

    return reservedPlaces;

  }

  /**
   * To get the reserved places of the compartment and its child compartments
   * at the given date, using the child compartment IDs.
   * 
   * @param compartment
   * @param date
   */

  protected Set<norvora.place.impl.Place> getReservationsByCompartmentAndDate(
      norvora.place.impl.Compartment compartment, Date date)
      throws AppException, InformationalException {

    Set<norvora.place.impl.Place> allPlacesForCompartment = new HashSet<norvora.place.impl.Place>();
    Set<norvora.place.impl.Place> reservedPlaces = new HashSet<norvora.place.impl.Place>();

    // Returns the places with a reservation at the given date, in this compartment and in those
    // whose IDs getChildCompartmentIDs returns. closeCompartment uses it for its reservation
    // check.
    CompartmentKey parentCompartmentKey = new CompartmentKey();
    parentCompartmentKey.compartmentID = (Long) compartment.getID();

    // The IDs of the compartments below this one are read through the DAO, not through the entity.
    CompartmentKeyList childCompartmentIDs = compartmentDAO
        .getChildCompartmentIDs(parentCompartmentKey);

    // The compartment's own key is added to the returned list, so its own places are searched as
    // well.
    childCompartmentIDs.dtls.add(parentCompartmentKey);

    for (CompartmentKey childCompartmentID : childCompartmentIDs.dtls) {

      norvora.place.impl.Compartment childCompartment = (norvora.place.impl.Compartment) compartmentDAO
          .get(childCompartmentID.compartmentID);

      allPlacesForCompartment.addAll(placeDAO
          .searchPlacesByCompartment(childCompartment));

    }

    for (norvora.place.impl.Place place : allPlacesForCompartment) {
      // The date is used through getDateTime with no time zone adjustment, unlike the placement
      // check in closeCompartment.
      if (!reservationDAO.searchReservationByPlaceAndDateTime(
          place, date.getDateTime()).isEmpty()) {
        reservedPlaces.add(place);
      }
    }

    return reservedPlaces;

  }

  /**
   * To get Reservation by compartment
   * 
   * @param key
   */
  protected List<ReservationSummaryDetails> getReservationByCompartment(
      CompartmentAndReservationStatusKey key) {
    List<Reservation> reservationsPlace = new ArrayList<Reservation>();
    List<ReservationSummaryDetails> reservations = new ArrayList<ReservationSummaryDetails>();

    // Lists the compartment's reservations in the status given in the key, as summary rows sorted
    // by place name.
    norvora.place.impl.Compartment compartment = (norvora.place.impl.Compartment) compartmentDAO
        .get(key.compartmentID);

    // The status code is turned into its entry and passed to the DAO together with the
    // compartment.
    reservationsPlace = reservationDAO.readByCompartmentIDAndStatus(compartment,
        RESERVATIONSTATUSEntry.get(key.reservationStatus));

    // Each summary row carries the client and place names, the range, the ID and the versionNo.
    for (Reservation reservation : reservationsPlace) {
      ReservationSummaryDetails reservationSummaryDetails = new ReservationSummaryDetails();
      reservationSummaryDetails.clientName = reservation.getClient().getName();
      reservationSummaryDetails.from = reservation.getDateTimeRange().start();
      reservationSummaryDetails.to = reservation.getDateTimeRange().end();
      reservationSummaryDetails.placeName = reservation.getPlace().getName();
      reservationSummaryDetails.reservationID = (Long) reservation.getID();
      reservationSummaryDetails.versionNo = reservation.getVersionNo();

      reservations.add(reservationSummaryDetails);
    }

    // Sorts with case-sensitive String.compareTo on placeName, so "Bed B" comes before "bed a".
    Collections.sort(reservations, new Comparator<ReservationSummaryDetails>() {

      @Override
      public int compare(ReservationSummaryDetails lhs,
          ReservationSummaryDetails rhs) {
        return (lhs.placeName.compareTo(rhs.placeName));
      }
    });

    return reservations;

  }

}
