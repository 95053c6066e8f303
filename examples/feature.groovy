// Builds one feature with the DSL and prints what the library generates from it.
import com.palantir.javapoet.JavaFile
import com.palantir.javapoet.TypeSpec
import hope.kola.contract.Configuration
import hope.kola.contract.Feature

def feature = Feature.make {
    name 'users'
    Background('a known user') {
        variables {
            item('userName') { withString 'Tom' }
            item('age') { withInteger 30 }
        }
    }
    Scenario('read a user') {
        Given { method 'GET'; path '/users/{id}' }
        When {
            paths { parameter 'id', 7 }
            queries { parameter 'fields', 'name,age' }
            headers { header 'X-Token', 'abc' }
            json '{"verbose": true}'
        }
        Then {
            status 200
            integerAssert('$.id') { isEqualTo 7; isPositive() }
            stringAssert('$.name') { isEqualTo 'Tom' }
            headers { header('Content-Type') { startsWith 'application/json' } }
        }
        postScript { globalSetFromResponse 'userId', '$.id' }
    }
}

def holder = TypeSpec.classBuilder('BackgroundVariables')
feature.background.variables().build(holder)
println JavaFile.builder('example', holder.build()).build()

def scenario = feature.scenarios[0]
scenario.then.pathVerifyList().each { println "${it.path()}: ${it.assertThat().code().build()}" }
println scenario.postScript.block().build()

def common = Configuration.common {
    baseURI 'https://api.example.com'
    port 443
    rest { contentType 'application/json' }
}
def dev = Configuration.env('dev') {
    basePath '/v1'
    p 'timeout', 5000
    rest { accept 'application/json' }
}
def merged = common.merger(dev)
println "${merged.env()}: ${merged.baseURI()}:${merged.port()}${merged.basePath()} ${merged.properties()}" +
        " contentType=${merged.rest().contentType()} accept=${merged.rest().accept()}"
