// Stand-in for AutoConfig's config annotation: name is the file's name.
package me.sargunvohra.mcmods.autoconfig1u.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();
}
