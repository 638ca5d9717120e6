/*
 * Holds the data for one dictionary entry: a long id and eighteen String fields, among them
 * definition, examples, category, synonym and antoNyms. Each field has one getter that returns it
 * and one setter that assigns the given value directly. Nothing is checked or derived, so a field
 * that is never set reads as null, or 0 for id.
 */
package com.callenia.english.offline.dictionary.model;

public class UtilityBeanClass {
    /**
     * These fields are package-private, so other classes in this package can read or write them
     * without going through the accessors.
     */
    String hyponym, hypernym, instanceHyponym,instanceHypernym,
            memberHoloNyms,memberMeronym, members, partHolonyms,partMeronyms,substanceHolonyms,
                           substanceMeronyms, antoNyms, synonym,also, similar,definition,examples,category;
    /**
     * A primitive long, so an id that was never set reads as 0, not null.
     */
    long id;

    public String getAlso() {
        return also;
    }

    /**
     * Accessor names keep the field spelling exactly, as in getAntoNyms and getMemberHoloNyms, and
     * callers must use these spellings.
     */
    public String getAntoNyms() {
        return antoNyms;
    }

    public String getCategory() {
        return category;
    }

    public String getDefinition() {
        return definition;
    }

    public String getExamples() {
        return examples;
    }

    public String getHypernym() {
        return hypernym;
    }

    public String getHyponym() {
        return hyponym;
    }

    /**
     * The id has no default value besides 0, so a record built without setId cannot be told apart
     * from one given id 0.
     */
    public long getId() {
        return id;
    }

    public String getInstanceHypernym() {
        return instanceHypernym;
    }

    public String getInstanceHyponym() {
        return instanceHyponym;
    }

    public String getMemberHoloNyms() {
        return memberHoloNyms;
    }

    public String getMemberMeronym() {
        return memberMeronym;
    }

    public String getMembers() {
        return members;
    }

    public String getPartHolonyms() {
        return partHolonyms;
    }

    public String getPartMeronyms() {
        return partMeronyms;
    }

    public String getSimilar() {
        return similar;
    }

    public String getSubstanceHolonyms() {
        return substanceHolonyms;
    }

    public String getSubstanceMeronyms() {
        return substanceMeronyms;
    }

    public String getSynonym() {
        return synonym;
    }

    /**
     * Setters store the argument as given, with no trimming, copying or null check. A second call
     * overwrites the first value.
     */
    public void setAlso(String also) {
        this.also = also;
    }

    public void setAntoNyms(String antoNyms) {
        this.antoNyms = antoNyms;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setExamples(String examples) {
        this.examples = examples;
    }

    public void setHypernym(String hypernym) {
        this.hypernym = hypernym;
    }

    public void setHyponym(String hyponym) {
        this.hyponym = hyponym;
    }

    /**
     * Any long is accepted, including 0 and negative values.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setInstanceHypernym(String instanceHypernym) {
        this.instanceHypernym = instanceHypernym;
    }

    public void setInstanceHyponym(String instanceHyponym) {
        this.instanceHyponym = instanceHyponym;
    }

    public void setMemberHoloNyms(String memberHoloNyms) {
        this.memberHoloNyms = memberHoloNyms;
    }

    public void setMemberMeronym(String memberMeronym) {
        this.memberMeronym = memberMeronym;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public void setPartHolonyms(String partHolonyms) {
        this.partHolonyms = partHolonyms;
    }

    public void setPartMeronyms(String partMeronyms) {
        this.partMeronyms = partMeronyms;
    }

    public void setSimilar(String similar) {
        this.similar = similar;
    }

    public void setSubstanceHolonyms(String substanceHolonyms) {
        this.substanceHolonyms = substanceHolonyms;
    }

    public void setSubstanceMeronyms(String substanceMeronyms) {
        this.substanceMeronyms = substanceMeronyms;
    }

    /**
     * Like the other setters, this replaces the stored synonym string instead of adding to it. To
     * keep several synonyms, a caller must pass them already joined into one string.
     */
    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }
}
