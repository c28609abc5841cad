<?xml version="1.0" encoding="UTF-8"?>
<!-- The letter reminding a provider to submit its attendance roster (template TIC9). It lays out
     the data of norvora.cpm.sl.struct.RosterNotificationDetails that
     norvora.cpm.sl.impl.RosterNotification gives, inside the print document's DOCUMENT element, as
     plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//RosterNotificationDetails"/>
  </xsl:template>
  <xsl:template match="RosterNotificationDetails">
    <xsl:value-of select="organisationName"/>
    <xsl:text>&#10;&#10;To: </xsl:text>
    <xsl:value-of select="providerName"/>
    <xsl:text>&#10;&#10;Roster submission reminder</xsl:text>
    <xsl:text>&#10;&#10;Dear </xsl:text>
    <xsl:value-of select="providerName"/>
    <xsl:text>,&#10;&#10;Your attendance roster for the period below is due for submission.</xsl:text>
    <xsl:text>&#10;&#10;Roster: </xsl:text>
    <xsl:value-of select="rosterReferenceNumber"/>
    <xsl:text>&#10;Service: </xsl:text>
    <xsl:value-of select="serviceOfferingName"/>
    <xsl:text>&#10;Period: </xsl:text>
    <xsl:value-of select="fromDate"/>
    <xsl:text> to </xsl:text>
    <xsl:value-of select="toDate"/>
    <xsl:text>&#10;Due by: </xsl:text>
    <xsl:value-of select="submissionDueDate"/>
    <xsl:text>&#10;&#10;Please submit the roster by its due date, so that the services given can be paid.</xsl:text>
    <xsl:text>&#10;&#10;Yours sincerely,&#10;&#10;</xsl:text>
    <xsl:value-of select="organisationName"/>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
