/*
 * Defines a fixed catalogue of nineteen Skill constants. Each one is built once, at class
 * initialization, from three strings: a lowercase key, a Persian label and an emoji. Each is a
 * public static final field, most with a matching static getter, and all gathers every one of
 * them.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Abstract with only static members, so it is never instantiated directly and acts as a holder for
 * the constants.
 */
public abstract class ReasoningSkills {
    public static final Skill questioning = new Skill("questioning", "شک و پرسش‌گری", "🤔");
    /**
     * Returns the same instance as the questioning field, despite the trailing 2 in the getter
     * name.
     */
    public static Skill getQuestioning2() {
        return questioning;
    }

    public static final Skill evidence = new Skill("evidence", "شواهد و استدلال", "🔍");
    public static Skill getEvidence() {
        return evidence;
    }

    public static final Skill argument = new Skill("argument", "مقدمه و نتیجه", "🧱");
    public static Skill getArgument() {
        return argument;
    }

    public static final Skill fallacy = new Skill("fallacy", "شناخت مغالطه‌ها", "🕵️");
    public static Skill getFallacy() {
        return fallacy;
    }

    /**
     * The key is the all-lowercase factopinion rather than the field's camel case, and there is no
     * getter, so callers read the field.
     */
    public static final Skill factOpinion = new Skill("factopinion", "واقعیت و نظر", "⚖️");

    public static final Skill precision = new Skill("precision", "دقت در کلمه‌ها", "🎯");
    public static Skill getPrecision() {
        return precision;
    }

    public static final Skill logic = new Skill("logic", "منطق و دور باطل", "🧠");
    public static Skill getLogic() {
        return logic;
    }

    /**
     * Like factOpinion, this is reachable only through its field or through all.
     */
    public static final Skill sequence = new Skill("sequence", "توالی و استنتاج", "🧭");

    public static final Skill problem = new Skill("problem", "حل مسئله و آزمایش", "🧪");
    public static Skill getProblem() {
        return problem;
    }

    public static final Skill perspective = new Skill("perspective", "دیدگاه دیگران", "👥");
    public static Skill getPerspective() {
        return perspective;
    }

    public static final Skill wonder = new Skill("wonder", "پرسش‌های عمیق", "🌌");
    public static Skill getWonder() {
        return wonder;
    }

    public static final Skill spatial = new Skill("spatial", "تجسم فضایی", "🧩");
    public static Skill getSpatial() {
        return spatial;
    }

    public static final Skill natural = new Skill("natural", "طبیعت و مشاهده", "🍃");
    public static Skill getNatural() {
        return natural;
    }

    public static final Skill numeric = new Skill("numeric", "منطق و ریاضی", "🔢");
    public static Skill getNumeric() {
        return numeric;
    }

    public static final Skill social = new Skill("social", "همدلی و مهارت اجتماعی", "🤝");
    public static Skill getSocial() {
        return social;
    }

    public static final Skill lingual = new Skill("lingual", "زبان و واژه‌ها", "📖");
    public static Skill getLingual() {
        return lingual;
    }

    /**
     * The key selfaware drops the field's camel case, as factopinion does.
     */
    public static final Skill selfAware = new Skill("selfaware", "خودشناسی", "🪞");
    public static Skill getSelfAware() {
        return selfAware;
    }

    public static final Skill musical = new Skill("musical", "موسیقی و ریتم", "🎵");
    public static Skill getMusical() {
        return musical;
    }

    public static final Skill kinetic = new Skill("kinetic", "حرکت و هماهنگی بدن", "🤸");
    public static Skill getKinetic() {
        return kinetic;
    }

    /**
     * Static fields initialize in textual order, so this must stay below every constant, or it
     * would capture nulls. The order is questioning first through kinetic nineteenth. The list is
     * raw, so elements need a cast to Skill.
     */
    public static final List<Skill> all = CollectionsKt.listOf(new Skill[]{questioning, evidence, argument, fallacy, factOpinion, precision, logic, sequence, problem, perspective, wonder, spatial, natural, numeric, social, lingual, selfAware, musical, kinetic});

    /** The same list, typed, under the name the report and certificate screens read. */
    @SuppressWarnings("unchecked")
    public static final List<Skill> ALL = all;
}
